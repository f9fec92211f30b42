// Stand-in for Photon's com.lowdragmc.photon.client.fx.IEffect: the owner of a running effect, told of its objects' ticks and frames.
package com.lowdragmc.photon.client.fx;

import com.lowdragmc.photon.client.gameobject.IFXObject;

import net.minecraft.world.level.Level;

public interface IEffect {
	Level getLevel();

	default void updateFXObjectTick(IFXObject fxObject) {
	}

	default void updateFXObjectFrame(IFXObject fxObject, float partialTicks) {
	}
}
