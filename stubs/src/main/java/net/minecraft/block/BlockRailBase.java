// Stand-in for Minecraft 1.12.2 BlockRailBase.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

/**
 * Ignores disableCorners and reports an opaque cube, unlike Minecraft's rail.
 */
public abstract class BlockRailBase extends Block {
	protected BlockRailBase(boolean disableCorners) { super(Material.field_151594_q); }
	public boolean func_149686_d(IBlockState state) { return false; }

	public enum EnumRailDirection implements IStringSerializable {
		NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH, SOUTH_EAST, SOUTH_WEST, NORTH_WEST, NORTH_EAST;
		public String func_176610_l() { return name().toLowerCase(); }
	}
}
