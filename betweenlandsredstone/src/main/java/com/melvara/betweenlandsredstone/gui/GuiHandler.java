/*
 * Opens the crafter's GUI on both sides from a GUI id and block position. The server gets the
 * tile's own container, and the client a GuiCrafter, which builds its matching ContainerCrafter.
 */
package com.melvara.betweenlandsredstone.gui;

import com.melvara.betweenlandsredstone.BetweenlandsRedstone;
import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The crafter's container on the server and its screen on the client.
 */
public class GuiHandler implements IGuiHandler {
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		// Null, so nothing opens, when the id is not the crafter's or the block there has no
		// crafter tile.
		return id == BetweenlandsRedstone.GUI_CRAFTER && tile instanceof TileEntityCrafter ? ((TileEntityCrafter) tile).createContainer(player.field_71071_by, player) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		return id == BetweenlandsRedstone.GUI_CRAFTER && tile instanceof TileEntityCrafter ? new GuiCrafter(player.field_71071_by, (TileEntityCrafter) tile) : null;
	}
}
