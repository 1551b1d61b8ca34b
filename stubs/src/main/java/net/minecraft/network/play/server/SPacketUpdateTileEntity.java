// Stand-in for Minecraft 1.12.2 SPacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
	private final NBTTagCompound tag;
	/**
	 * Drops pos and type, which Minecraft's packet keeps.
	 */
	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) { this.tag = tag; }
	public NBTTagCompound func_148857_g() { return tag; }
}
