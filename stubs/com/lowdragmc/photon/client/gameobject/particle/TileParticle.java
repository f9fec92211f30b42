// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.particle.TileParticle: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.particle;

public class TileParticle implements com.lowdragmc.photon.client.gameobject.particle.IParticle {
}
