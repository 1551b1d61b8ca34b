// Stand-in for Minecraft 1.12.2 BlockDropper.
package net.minecraft.block;

import net.minecraft.tileentity.*;
import net.minecraft.world.World;

public class BlockDropper extends BlockDispenser {
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityDropper(); }
}
