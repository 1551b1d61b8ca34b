// Stand-in for Minecraft 1.12.2 IBlockState.
package net.minecraft.block.state;

import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public interface IBlockState {
	Block func_177230_c();
	Collection<IProperty<?>> func_177227_a();
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	/**
	 * Reads the block's material field directly, so a per-state getMaterial override is skipped,
	 * unlike vanilla states.
	 */
	default Material func_185904_a() { return func_177230_c().field_149764_J; }
	default boolean func_185915_l() { return func_177230_c().func_149721_r(this); }
	default boolean func_185912_n() { return func_177230_c().func_149740_M(this); }
	default int func_185888_a(World world, BlockPos pos) { return func_177230_c().func_180641_l(this, world, pos); }
	default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }
}
