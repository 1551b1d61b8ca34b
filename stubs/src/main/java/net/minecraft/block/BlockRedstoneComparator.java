// Stand-in for Minecraft 1.12.2 BlockRedstoneComparator (findItemFrame opened by the mod's access transformer).
package net.minecraft.block;

import java.util.List;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

public class BlockRedstoneComparator extends BlockRedstoneDiode implements ITileEntityProvider {
	public static final PropertyBool field_176464_a = PropertyBool.func_177716_a("powered");
	public static final PropertyEnum<Mode> field_176463_b = PropertyEnum.func_177709_a("mode", Mode.class);
	public BlockRedstoneComparator(boolean powered) { super(powered); field_149758_A = true; }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_185512_D, field_176463_b, field_176464_a); }
	/**
	 * Both state swaps return the other block's default state, so facing and mode are lost, unlike
	 * Minecraft, which carries them over.
	 */
	protected IBlockState func_180674_e(IBlockState state) { return Blocks.field_150455_bV.func_176223_P(); }
	protected IBlockState func_180675_k(IBlockState state) { return Blocks.field_150441_bU.func_176223_P(); }
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityComparator(); }
	public EntityItemFrame func_176461_a(World world, EnumFacing facing, BlockPos pos) {
		List<EntityItemFrame> frames = world.func_175647_a(EntityItemFrame.class, new AxisAlignedBB(0, 0, 0, 1, 1, 1).func_186670_a(pos), f -> f.field_174860_b == facing);
		return frames.size() == 1 ? frames.get(0) : null;
	}

	public enum Mode implements IStringSerializable {
		COMPARE, SUBTRACT;
		public String func_176610_l() { return name().toLowerCase(); }
	}
}
