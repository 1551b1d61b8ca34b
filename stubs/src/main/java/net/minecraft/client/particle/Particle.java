// Stand-in for Minecraft 1.12.2 Particle.
package net.minecraft.client.particle;

public class Particle {
	public Particle func_70541_f(float scale) { return this; }
	public void func_187114_a(int maxAge) {}
}
