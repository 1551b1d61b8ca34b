// Stand-in for Minecraft 1.12.2 BlockRedstoneRepeater.
package net.minecraft.block;

import net.minecraft.block.properties.*;
import net.minecraft.block.state.*;
import net.minecraft.init.Blocks;

public class BlockRedstoneRepeater extends BlockRedstoneDiode {
	public static final PropertyBool field_176411_a = PropertyBool.func_177716_a("locked");
	public static final PropertyInteger field_176410_b = PropertyInteger.func_177719_a("delay", 1, 4);
	protected BlockRedstoneRepeater(boolean powered) { super(powered); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_185512_D, field_176410_b, field_176411_a); }
	/**
	 * Both state swaps drop facing, delay and lock, unlike Minecraft, which copies them.
	 */
	protected IBlockState func_180674_e(IBlockState state) { return Blocks.field_150416_aS.func_176223_P(); }
	protected IBlockState func_180675_k(IBlockState state) { return Blocks.field_150413_aR.func_176223_P(); }
}
