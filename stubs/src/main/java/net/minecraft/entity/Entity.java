// Stand-in for Minecraft 1.12.2 Entity.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	/** Yaw in degrees: 0 looks south, 90 west, 180 north, 270 east. */
	public float field_70177_z;
	protected boolean sneaking;
	public Entity(World world) { field_70170_p = world; }
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	/**
	 * The box is always 0.6 by 1.8 from the position.
	 */
	public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3, field_70165_t + 0.3, field_70163_u + 1.8, field_70161_v + 0.3); }
	public boolean func_145773_az() { return false; }
	/**
	 * Fixed at 1.62 here; Minecraft's Entity returns 0.85 times its height.
	 */
	public float func_70047_e() { return 1.62F; }
	public double func_70092_e(double x, double y, double z) { return (x - field_70165_t) * (x - field_70165_t) + (y - field_70163_u) * (y - field_70163_u) + (z - field_70161_v) * (z - field_70161_v); }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
}
