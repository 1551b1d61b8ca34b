// Stand-in for Minecraft 1.12.2 Minecraft (the client).
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final GameSettings field_71474_y = new GameSettings();
	public final ParticleManager field_71452_i = new ParticleManager();
	public Entity field_175622_Z;
	public static Minecraft func_71410_x() { return INSTANCE; }
	public Entity func_175606_aa() { return field_175622_Z; }
	/**
	 * Each call gives a new manager; Minecraft returns one shared one.
	 */
	public TextureManager func_110434_K() { return new TextureManager(); }
}
