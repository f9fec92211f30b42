// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter: keeps its config and the
// particles emitted into it (queued until a tick that the stand-in never runs).
package com.lowdragmc.photon.client.gameobject.emitter.particle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.particle.IParticle;

import net.minecraft.util.RandomSource;

public class ParticleEmitter implements IFXObject {
	public final ParticleConfig config;
	public final Queue<IParticle> waitToAdded = new ArrayDeque<>();
	private final Map<Object, Queue<IParticle>> particles = new HashMap<>();
	private final Transform transform = new Transform();
	private final RandomSource randomSource = RandomSource.m_216327_();
	private boolean visible = true;

	public ParticleEmitter(ParticleConfig config) {
		this.config = config;
	}

	public ParticleEmitter() {
		this(new ParticleConfig());
	}

	@Override
	public Transform transform() {
		return this.transform;
	}

	public RandomSource getThreadSafeRandomSource() {
		return this.randomSource;
	}

	public Map<Object, Queue<IParticle>> getParticles() {
		return this.particles;
	}

	public boolean emitParticle(IParticle particle) {
		if (this.waitToAdded.size() >= this.config.getMaxParticles())
			return false;
		this.waitToAdded.add(particle);
		return true;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
