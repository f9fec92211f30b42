// Stand-in for Photon's com.lowdragmc.photon.client.fx.FXRuntime: a running copy of an FX, its objects under a root; alive
// from emmit until destroy.
package com.lowdragmc.photon.client.fx;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.lowdragmc.photon.client.gameobject.IFXObject;

public class FXRuntime {
	public final FX fx;
	public final Map<UUID, IFXObject> objects = new LinkedHashMap<>();
	public final IFXObject root;
	private boolean emitted;
	private boolean destroyed;

	public FXRuntime(FX fx) {
		this.fx = fx;
		IFXObject.Transform rootTransform = new IFXObject.Transform();
		this.root = () -> rootTransform;
	}

	public void emmit(IEffect effect) {
		emmit(effect, 0);
	}

	public void emmit(IEffect effect, int delay) {
		this.emitted = true;
		this.destroyed = false;
		for (IFXObject object : this.objects.values())
			object.emmit(effect);
	}

	public boolean isAlive() {
		return this.emitted && !this.destroyed;
	}

	public void destroy(boolean force) {
		this.destroyed = true;
		for (IFXObject object : this.objects.values())
			object.remove(force);
	}
}
