// Stand-in for Minecraft 1.12.2 SoundType.
package net.minecraft.block;

/**
 * Carries no sounds, unlike Minecraft.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType(), field_185850_c = new SoundType(), field_185851_d = new SoundType(),
		field_185852_e = new SoundType(), field_185853_f = new SoundType(), field_185854_g = new SoundType();
}
