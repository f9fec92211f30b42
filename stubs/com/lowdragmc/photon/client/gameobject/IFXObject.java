// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.IFXObject: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.gameobject;

public interface IFXObject {
}
