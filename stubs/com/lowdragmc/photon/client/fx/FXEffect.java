// Stand-in for Photon's com.lowdragmc.photon.client.fx.FXEffect: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.fx;

public abstract class FXEffect implements com.lowdragmc.photon.client.fx.IEffect {
}
