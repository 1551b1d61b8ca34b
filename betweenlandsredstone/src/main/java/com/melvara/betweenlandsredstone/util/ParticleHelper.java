/*
 * Client-side particle spawner that checks the particle setting and the distance to the viewer
 * before creating a particle, then applies the caller's scale and lifetime.
 */
package com.melvara.betweenlandsredstone.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleHelper {

	@SideOnly(Side.CLIENT)
	public static void spawnFlexibleParticle(World worldIn, EnumParticleTypes particleType, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn, int maxAge, float scale)
    {
        Minecraft mc = Minecraft.func_71410_x();
        int particleSetting = mc.field_71474_y.field_74362_aa;

        // At setting 1, a random roll of 0 out of 0 to 2 turns the setting into 2, so about one
        // call in three is dropped.
        if (particleSetting == 1 && worldIn.field_73012_v.nextInt(3) == 0)
        {
            particleSetting = 2;
        }

        // Setting 2 drops every particle.
        if (particleSetting == 2)
        {
            return;
        }
        // The 256 is a squared distance, so particles appear only within 16 blocks of the view
        // entity.
        if (mc.func_175606_aa().func_70092_e(x, y, z) > 256.0D) {
            return; // only show if they're close
        }

        Particle particle = mc.field_71452_i.func_178927_a(particleType.func_179348_c(), x, y, z, xSpeedIn, ySpeedIn, zSpeedIn, 0);
        // Scale and maximum age are set after spawning.
        particle.func_70541_f(scale);
        particle.func_187114_a(maxAge);
    }
	
}
