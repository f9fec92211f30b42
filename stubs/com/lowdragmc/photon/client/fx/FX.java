// Stand-in for Photon's com.lowdragmc.photon.client.fx.FX: only the members that the mod calls or overrides.
package com.lowdragmc.photon.client.fx;

public class FX {
}
