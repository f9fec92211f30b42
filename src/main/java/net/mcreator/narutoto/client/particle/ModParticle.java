/*
 * Shared base for the particle classes in this package: each subclass passes its fixed lifetime,
 * gravity and scale to the one constructor here. That constructor sets those fields along with
 * velocity, then assigns a sprite from the given set.
 */
package net.mcreator.narutoto.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * A particle of the mod: a sprite of its set that lives LIFETIME ticks, falls by GRAVITY (rises when negative),
 * passes through blocks and is drawn SCALE times its size, moving as it was spawned.
 */
public abstract class ModParticle extends TextureSheetParticle {
	protected ModParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet, int lifetime, float gravity, float scale) {
		super(world, x, y, z);
		this.f_107225_ = lifetime;
		this.f_107226_ = gravity;
		// No constructor argument reaches this field, so it is false for every subclass.
		this.f_107219_ = false;
		// This multiplies rather than replaces, so scale is relative to the size left by the super
		// constructor. For example, 0.5 halves it and 4.0 quadruples it.
		this.f_107663_ *= scale;
		// Velocity is assigned after super(world, x, y, z), which overwrites any value that
		// constructor left. The particle therefore starts with exactly the spawn velocity.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
