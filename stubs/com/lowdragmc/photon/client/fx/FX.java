// Stand-in for Photon's com.lowdragmc.photon.client.fx.FX: a loaded effect file; each runtime gets fresh objects.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.ResourceLocation;

public class FX {
	private final ResourceLocation fxLocation;

	public FX(ResourceLocation fxLocation) {
		this.fxLocation = fxLocation;
	}

	public ResourceLocation getFxLocation() {
		return this.fxLocation;
	}

	public FXRuntime createRuntime() {
		return new FXRuntime(this);
	}

	public FXRuntime createRuntime(boolean force) {
		return new FXRuntime(this);
	}
}
