// Stand-in for Photon's com.lowdragmc.photon.client.fx.FXHelper: finds an effect file by id. No effect files load in the
// stand-in, so every lookup gives null (as Photon does for a missing file).
package com.lowdragmc.photon.client.fx;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class FXHelper {
	private FXHelper() {
	}

	@Nullable
	public static FX getFX(ResourceLocation fxLocation) {
		return null;
	}
}
