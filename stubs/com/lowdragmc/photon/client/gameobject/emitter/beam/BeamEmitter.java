// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.beam.BeamEmitter: a beam whose config keeps what is set.
package com.lowdragmc.photon.client.gameobject.emitter.beam;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleConfig;

public class BeamEmitter implements IFXObject {
	private final Config config = new Config();
	private final Transform transform = new Transform();

	@Override
	public Transform transform() {
		return this.transform;
	}

	public Config getConfig() {
		return this.config;
	}

	public static class Config {
		public final ParticleConfig.Material material = new ParticleConfig.Material();
	}
}
