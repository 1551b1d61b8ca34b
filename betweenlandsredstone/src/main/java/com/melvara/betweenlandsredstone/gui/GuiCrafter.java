/*
 * Draws the crafter screen over a ContainerCrafter built from the same tile. It reads the tile's
 * disabled-slot flags on each background draw, so a toggle shows as soon as the flag changes.
 */
package com.melvara.betweenlandsredstone.gui;

import com.melvara.betweenlandsredstone.BetweenlandsRedstone;
import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiCrafter extends GuiContainer {
	private static final ResourceLocation TEXTURE = new ResourceLocation(BetweenlandsRedstone.MODID, "textures/gui/crafter.png");
	private final TileEntityCrafter tile;

	public GuiCrafter(InventoryPlayer playerInventory, TileEntityCrafter tile) {
		super(new ContainerCrafter(playerInventory, tile));
		this.tile = tile;
	}

	/**
	 * The background, then the texture's disabled-slot patch (at 176, 0) over each disabled slot. The result
	 * shows through its slot.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// Copies the xSize by ySize background from the texture's top-left corner to the screen
		// position.
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// Only container slots 0-8 are grid slots. Their positions are relative to the screen's
		// left and top, hence the offsets.
		for (int i = 0; i < 9; ++i) {
			if (tile.disabledSlots[i]) {
				Slot slot = this.field_147002_h.func_75139_a(i);
				this.func_73729_b(this.field_147003_i + slot.field_75223_e, this.field_147009_r + slot.field_75221_f, 176, 0, 16, 16);
			}
		}
	}
}
