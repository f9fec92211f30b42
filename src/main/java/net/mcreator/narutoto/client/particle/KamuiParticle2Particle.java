/*
 * Builds particles through the factory lambda from provider: every spawn yields a new instance
 * with the spawn coordinates, velocity and sprite set, and the particle type argument is unused.
 */
package net.mcreator.narutoto.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class KamuiParticle2Particle extends ModParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, world, x, y, z, vx, vy, vz) -> new KamuiParticle2Particle(world, x, y, z, vx, vy, vz, spriteSet);
	}

	protected KamuiParticle2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// Same fixed settings as KamuiParticleParticle: lifetime 20, gravity 0.0 and scale 1.0, so
		// the two look alike except through their sprite sets.
		super(world, x, y, z, vx, vy, vz, spriteSet, 20, 0.0F, 1.0F);
	}
}
