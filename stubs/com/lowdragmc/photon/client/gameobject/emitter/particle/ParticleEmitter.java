// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.emitter.particle;

public class ParticleEmitter implements com.lowdragmc.photon.client.gameobject.IFXObject {
}
