// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject.emitter.data.number;

public interface NumberFunction {
}
