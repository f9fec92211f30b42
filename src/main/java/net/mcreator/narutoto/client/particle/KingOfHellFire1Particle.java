/*
 * Each spawn goes through the lambda returned by provider, which creates a new instance from
 * position, velocity and sprite set without reading the particle type argument.
 */
package net.mcreator.narutoto.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class KingOfHellFire1Particle extends ModParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, world, x, y, z, vx, vy, vz) -> new KingOfHellFire1Particle(world, x, y, z, vx, vy, vz, spriteSet);
	}

	protected KingOfHellFire1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// Lifetime 20, gravity -0.02 and scale 2.0. This shares its gravity with FireParticle, and
		// its scale doubles the base size.
		super(world, x, y, z, vx, vy, vz, spriteSet, 20, -0.02F, 2.0F);
	}
}
