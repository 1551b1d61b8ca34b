// Stand-in for Minecraft 1.12.2 BlockRedstoneWire; its power spreading is not rebuilt.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.*;

/**
 * Reports an opaque cube and gives no weak power, unlike Minecraft's wire.
 */
public class BlockRedstoneWire extends Block {
	public static final PropertyInteger field_176351_O = PropertyInteger.func_177719_a("power", 0, 15);
	public BlockRedstoneWire() { super(Material.field_151594_q); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176351_O); }
	public boolean func_149744_f(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return false; }
}
