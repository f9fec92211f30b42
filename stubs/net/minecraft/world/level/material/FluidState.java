// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FluidState: the fluid in a block; the water and lava tags match by name.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid m_76152_() {
		return fluid;
	}

	public boolean m_76178_() {
		return fluid == Fluids.f_76191_;
	}

	public boolean m_76170_() {
		return !m_76178_();
	}

	/**
	 * Minecraft instead checks whether the fluid belongs to the tag.
	 */
	public boolean m_205070_(TagKey<Fluid> tag) {
		return !m_76178_() && tag.f_203868_().m_135815_().equals(fluid.name());
	}

	public boolean is(TagKey<Fluid> tag) {
		return m_205070_(tag);
	}

	public boolean m_192917_(Fluid f) {
		return fluid == f;
	}
}
