// Stand-in for Minecraft 1.12.2 BlockDispenser.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.tileentity.*;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Renders INVISIBLE through BlockContainer, unlike Minecraft's dispenser, which returns MODEL.
 */
public class BlockDispenser extends BlockContainer {
	public static final PropertyDirection field_176441_a = BlockDirectional.field_176387_N;
	public static final PropertyBool field_176440_b = PropertyBool.func_177716_a("triggered");
	protected BlockDispenser() {
		super(Material.field_151576_e);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH).func_177226_a(field_176440_b, false));
	}
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176441_a, field_176440_b); }
	public int func_149738_a(World world) { return 4; }
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityDispenser(); }
}
