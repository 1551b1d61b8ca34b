// Stand-in for Minecraft 1.12.2 EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes {
	SMOKE_NORMAL, REDSTONE;
	public int func_179348_c() { return ordinal(); }
}
