// Stand-in for Minecraft 1.12.2 BlockTripWire.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.*;

/**
 * Entity contact and neighbour connections change nothing here, unlike Minecraft, where they set
 * powered and the side flags; it also reports an opaque cube.
 */
public class BlockTripWire extends Block {
	public static final PropertyBool field_176293_a = PropertyBool.func_177716_a("powered"), field_176294_M = PropertyBool.func_177716_a("attached"),
		field_176295_N = PropertyBool.func_177716_a("disarmed"), field_176296_O = PropertyBool.func_177716_a("north"), field_176291_P = PropertyBool.func_177716_a("east"),
		field_176292_R = PropertyBool.func_177716_a("west"), field_176289_Q = PropertyBool.func_177716_a("south");
	public BlockTripWire() {
		super(Material.field_151594_q);
		IBlockState state = field_176227_L.func_177621_b();
		for (PropertyBool p : new PropertyBool[] { field_176293_a, field_176294_M, field_176295_N, field_176296_O, field_176291_P, field_176292_R, field_176289_Q }) state = state.func_177226_a(p, false);
		func_180632_j(state);
	}
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176293_a, field_176294_M, field_176295_N, field_176296_O, field_176291_P, field_176292_R, field_176289_Q); }
	public boolean func_149686_d(IBlockState state) { return false; }
}
