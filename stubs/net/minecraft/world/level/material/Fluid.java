// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.Fluid: a fluid kind (empty, water, lava).
package net.minecraft.world.level.material;

public class Fluid {
	private final String name;
	private final FluidState defaultState;

	public Fluid(String name) {
		this.name = name;
		this.defaultState = new FluidState(this);
	}

	public String name() {
		return name;
	}

	public FluidState m_76145_() {
		return defaultState;
	}
}
