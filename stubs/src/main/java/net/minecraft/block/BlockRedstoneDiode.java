// Stand-in for Minecraft 1.12.2 BlockRedstoneDiode: a powered diode gives 15 out of its front.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;

/**
 * Reports an opaque cube and gives 0 from both input readings, unlike Minecraft's diode.
 */
public abstract class BlockRedstoneDiode extends BlockHorizontal {
	protected final boolean field_149914_a;
	protected BlockRedstoneDiode(boolean powered) { super(Material.field_151594_q); field_149914_a = powered; }
	protected int func_176397_f(World world, BlockPos pos, IBlockState state) { return 0; }
	protected int func_176401_c(IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
	public boolean func_185545_A(IBlockState state) { return state.func_177230_c().func_149744_f(state); }
	protected abstract IBlockState func_180674_e(IBlockState unpoweredState);
	protected abstract IBlockState func_180675_k(IBlockState poweredState);
	public boolean func_185547_C(IBlockState state) {
		Block block = state.func_177230_c();
		return block == func_180674_e(func_176223_P()).func_177230_c() || block == func_180675_k(func_176223_P()).func_177230_c();
	}
	public boolean func_149744_f(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return false; }
	/**
	 * A powered comparator gives 15 here too, unlike Minecraft, where it gives its stored output
	 * signal.
	 */
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return field_149914_a && state.func_177229_b(field_185512_D) == side ? 15 : 0; }
	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return func_180656_a(state, world, pos, side); }
}
