// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleConfig: the settings of a particle
// emitter the mod changes, kept as set (nothing is simulated).
package com.lowdragmc.photon.client.gameobject.emitter.particle;

import java.util.ArrayList;
import java.util.List;

import com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction;

public class ParticleConfig {
	public final Emission emission = new Emission();
	public final Toggle physics = new Toggle();
	public final Toggle noise = new Toggle();
	public final Toggle velocityOverLifetime = new Toggle();
	public final Toggle forceOverLifetime = new Toggle();
	public final Toggle inheritVelocity = new Toggle();
	public final Toggle lifetimeByEmitterSpeed = new Toggle();
	public final Toggle trails = new Toggle();
	public final Toggle subEmitters = new Toggle();
	public final Renderer renderer = new Renderer();
	public final Material material = new Material();
	private boolean looping = true;
	private NumberFunction startDelay = NumberFunction.constant(0);
	private NumberFunction startSpeed = NumberFunction.constant(1);
	private Space simulationSpace = Space.Local;
	private int maxParticles = 2000;

	public boolean isLooping() {
		return this.looping;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public NumberFunction getStartDelay() {
		return this.startDelay;
	}

	public void setStartDelay(NumberFunction startDelay) {
		this.startDelay = startDelay;
	}

	public NumberFunction getStartSpeed() {
		return this.startSpeed;
	}

	public void setStartSpeed(NumberFunction startSpeed) {
		this.startSpeed = startSpeed;
	}

	public Space getSimulationSpace() {
		return this.simulationSpace;
	}

	public void setSimulationSpace(Space simulationSpace) {
		this.simulationSpace = simulationSpace;
	}

	public int getMaxParticles() {
		return this.maxParticles;
	}

	public void setMaxParticles(int maxParticles) {
		this.maxParticles = maxParticles;
	}

	public enum Space {
		Local, World
	}

	public static class Toggle {
		private boolean enable;

		public boolean isEnable() {
			return this.enable;
		}

		public void setEnable(boolean enable) {
			this.enable = enable;
		}
	}

	public static class Emission {
		private NumberFunction emissionRate = NumberFunction.constant(10);
		private final List<Object> bursts = new ArrayList<>();

		public NumberFunction getEmissionRate() {
			return this.emissionRate;
		}

		public void setEmissionRate(NumberFunction emissionRate) {
			this.emissionRate = emissionRate;
		}

		public List<Object> getBursts() {
			return this.bursts;
		}
	}

	public static class Renderer {
		private final Toggle cull = new Toggle();

		public Toggle getCull() {
			return this.cull;
		}
	}

	public static class Material {
		private boolean depthTest = true;
		private boolean depthMask = true;

		public boolean isDepthTest() {
			return this.depthTest;
		}

		public void setDepthTest(boolean depthTest) {
			this.depthTest = depthTest;
		}

		public boolean isDepthMask() {
			return this.depthMask;
		}

		public void setDepthMask(boolean depthMask) {
			this.depthMask = depthMask;
		}
	}
}
