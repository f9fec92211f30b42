// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.SimpleParticleType: only the members that the mod calls or overrides.
package net.minecraft.core.particles;

public class SimpleParticleType extends net.minecraft.core.particles.ParticleType<net.minecraft.core.particles.SimpleParticleType> implements net.minecraft.core.particles.ParticleOptions {
}
