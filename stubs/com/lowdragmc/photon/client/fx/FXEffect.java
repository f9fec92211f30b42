// Stand-in for Photon's com.lowdragmc.photon.client.fx.FXEffect: an effect placed in a level; start() makes and emits its runtime.
package com.lowdragmc.photon.client.fx;

import net.minecraft.world.level.Level;

public abstract class FXEffect implements IEffect {
	public final FX fx;
	public final Level level;
	public FXRuntime runtime;

	public FXEffect(FX fx, Level level) {
		this.fx = fx;
		this.level = level;
	}

	@Override
	public Level getLevel() {
		return this.level;
	}

	public abstract void start();
}
