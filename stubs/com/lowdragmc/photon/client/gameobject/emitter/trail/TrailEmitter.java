// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.trail.TrailEmitter: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.emitter.trail;

public class TrailEmitter implements com.lowdragmc.photon.client.gameobject.IFXObject {
}
