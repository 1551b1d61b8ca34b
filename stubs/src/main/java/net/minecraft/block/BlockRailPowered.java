// Stand-in for Minecraft 1.12.2 BlockRailPowered with Forge's activator flag; its signal search is not rebuilt.
package net.minecraft.block;

import java.util.EnumSet;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The activator flag is dropped, unlike Forge, which stores it.
 */
public class BlockRailPowered extends BlockRailBase {
	public static final PropertyEnum<EnumRailDirection> field_176568_b = PropertyEnum.func_177706_a("shape", EnumRailDirection.class, EnumSet.range(EnumRailDirection.NORTH_SOUTH, EnumRailDirection.ASCENDING_SOUTH));
	public static final PropertyBool field_176569_M = PropertyBool.func_177716_a("powered");
	protected BlockRailPowered(boolean isActivator) {
		super(true);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176568_b, EnumRailDirection.NORTH_SOUTH).func_177226_a(field_176569_M, false));
	}
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176568_b, field_176569_M); }
	protected boolean func_176566_a(World world, BlockPos pos, IBlockState state, boolean searchForward, int distance) { return false; }
	protected boolean func_176567_a(World world, BlockPos pos, boolean searchForward, int distance, EnumRailDirection direction) { return false; }
}
