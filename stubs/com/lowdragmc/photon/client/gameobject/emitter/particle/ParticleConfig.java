// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleConfig: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.emitter.particle;

public class ParticleConfig {
}
