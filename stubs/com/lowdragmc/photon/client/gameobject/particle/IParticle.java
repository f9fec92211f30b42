// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.particle.IParticle: a particle of an emitter.
package com.lowdragmc.photon.client.gameobject.particle;

public interface IParticle {
	boolean isAlive();
}
