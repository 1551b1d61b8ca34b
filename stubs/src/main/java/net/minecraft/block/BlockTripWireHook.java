// Stand-in for Minecraft 1.12.2 BlockTripWireHook: its line logic is not rebuilt; a tick recalculates, power follows POWERED.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.*;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;

/**
 * Reports an opaque cube through Block, unlike Minecraft's hook, which does not.
 */
public class BlockTripWireHook extends Block {
	public static final PropertyDirection field_176264_a = BlockHorizontal.field_185512_D;
	public static final PropertyBool field_176265_M = PropertyBool.func_177716_a("powered"), field_176263_b = PropertyBool.func_177716_a("attached");
	public BlockTripWireHook() {
		super(Material.field_151594_q);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176264_a, EnumFacing.NORTH).func_177226_a(field_176265_M, false).func_177226_a(field_176263_b, false));
	}
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176264_a, field_176265_M, field_176263_b); }
	/**
	 * Does nothing, so powered and attached change only when other code sets a new state.
	 */
	public void func_176260_a(World world, BlockPos pos, IBlockState hookState, boolean removing, boolean updateNeighbours, int wireDistance, IBlockState wireState) {}
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { func_176260_a(world, pos, state, false, true, -1, null); }
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149744_f(IBlockState state) { return true; }
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_177229_b(field_176265_M) ? 15 : 0; }
	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_177229_b(field_176264_a) == side ? func_180656_a(state, world, pos, side) : 0; }
}
