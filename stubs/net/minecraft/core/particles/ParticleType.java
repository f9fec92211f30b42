// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType: only the members that the mod calls or overrides.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends net.minecraft.core.particles.ParticleOptions> {
}
