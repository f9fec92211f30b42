// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.beam.BeamEmitter: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.emitter.beam;

public class BeamEmitter implements com.lowdragmc.photon.client.gameobject.IFXObject {
}
