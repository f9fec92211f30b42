// Stand-in for Photon's com.lowdragmc.photon.client.fx.IEffect: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.fx;

public interface IEffect {
}
