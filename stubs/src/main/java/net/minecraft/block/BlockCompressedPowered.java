// Stand-in for Minecraft 1.12.2 BlockCompressedPowered (the redstone block): 15 on every side.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Drops the map color, unlike Minecraft, which passes it on to Block.
 */
public class BlockCompressedPowered extends Block {
	public BlockCompressedPowered(Material material, MapColor color) { super(material); }
	public boolean func_149744_f(IBlockState state) { return true; }
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 15; }
}
