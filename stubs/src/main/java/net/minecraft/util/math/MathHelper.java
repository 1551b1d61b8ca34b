// Stand-in for Minecraft 1.12.2 MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
}
