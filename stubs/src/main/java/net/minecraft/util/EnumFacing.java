// Stand-in for Minecraft 1.12.2 EnumFacing.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing implements IStringSerializable {
	DOWN(1, 0, -1, 0, Axis.Y), UP(0, 0, 1, 0, Axis.Y), NORTH(3, 0, 0, -1, Axis.Z), SOUTH(2, 0, 0, 1, Axis.Z), WEST(5, -1, 0, 0, Axis.X), EAST(4, 1, 0, 0, Axis.X);

	public static final EnumFacing[] field_82609_l = values();
	/**
	 * Ordered north, south, west, east, where Minecraft's array runs south, west, north, east.
	 */
	public static final EnumFacing[] field_176754_o = { NORTH, SOUTH, WEST, EAST };
	private final int opposite, x, y, z;
	private final Axis axis;
	EnumFacing(int opposite, int x, int y, int z, Axis axis) { this.opposite = opposite; this.x = x; this.y = y; this.z = z; this.axis = axis; }
	public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
	public Axis func_176740_k() { return axis; }
	/** Up or down when the placer's eyes are well above or below the block close to it, else the side facing the placer. */
	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
		if (Math.abs(placer.field_70165_t - pos.func_177958_n() - 0.5) < 2 && Math.abs(placer.field_70161_v - pos.func_177952_p() - 0.5) < 2) {
			double eyes = placer.field_70163_u + placer.func_70047_e();
			if (eyes - pos.func_177956_o() > 2) return UP;
			if (pos.func_177956_o() - eyes > 0) return DOWN;
		}
		return new EnumFacing[] { NORTH, EAST, SOUTH, WEST }[(int) Math.floor(placer.field_70177_z / 90 + 0.5) & 3];
	}
	public String func_176742_j() { return name().toLowerCase(); }
	public String func_176610_l() { return func_176742_j(); }
	public int func_82601_c() { return x; }
	public int func_96559_d() { return y; }
	public int func_82599_e() { return z; }

	public enum Axis { X, Y, Z }
}
