// Stand-in for Minecraft 1.12.2 ParticleManager: nothing is drawn.
package net.minecraft.client.particle;

public class ParticleManager {
	public Particle func_178927_a(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) { return new Particle(); }
}
