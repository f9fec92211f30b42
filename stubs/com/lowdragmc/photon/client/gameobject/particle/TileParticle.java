// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.particle.TileParticle: a particle's position, lifetime and
// removal as set (it never ages: the stand-in runs no particle ticks).
package com.lowdragmc.photon.client.gameobject.particle;

import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleConfig;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter;

import net.minecraft.util.RandomSource;

import org.joml.Vector3f;

public class TileParticle implements IParticle {
	protected final ParticleEmitter emitter;
	protected final ParticleConfig config;
	protected final RandomSource randomSource;
	protected final Vector3f localPos = new Vector3f();
	protected int lifetime;
	protected int delay;
	protected int age;
	protected boolean removed;

	public TileParticle(ParticleEmitter emitter, ParticleConfig config, RandomSource randomSource) {
		this.emitter = emitter;
		this.config = config;
		this.randomSource = randomSource;
	}

	public int getLifetime() {
		return this.lifetime;
	}

	public void setLifetime(int lifetime) {
		this.lifetime = lifetime;
	}

	public int getDelay() {
		return this.delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public Vector3f getLocalPos() {
		return this.localPos;
	}

	public void setLocalPos(Vector3f pos, boolean origin) {
		this.localPos.set(pos);
	}

	public boolean isRemoved() {
		return this.removed;
	}

	public void setRemoved(boolean removed) {
		this.removed = removed;
	}

	@Override
	public boolean isAlive() {
		return !this.removed && (this.lifetime <= 0 || this.age < this.lifetime);
	}

	// Life progress, 0 to 1
	public float getT() {
		return getT(0);
	}

	public float getT(float partialTicks) {
		return this.lifetime <= 0 ? 0 : Math.min(1f, (this.age + partialTicks) / this.lifetime);
	}
}
