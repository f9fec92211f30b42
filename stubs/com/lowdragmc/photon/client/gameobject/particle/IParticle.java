// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.particle.IParticle: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.particle;

public interface IParticle {
}
