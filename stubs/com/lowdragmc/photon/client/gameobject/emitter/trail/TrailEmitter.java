// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.trail.TrailEmitter: a trail whose config keeps what is set.
package com.lowdragmc.photon.client.gameobject.emitter.trail;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleConfig;

public class TrailEmitter implements IFXObject {
	public final Config config = new Config();
	private final Transform transform = new Transform();

	@Override
	public Transform transform() {
		return this.transform;
	}

	public static class Config {
		public final ParticleConfig.Material material = new ParticleConfig.Material();
	}
}
