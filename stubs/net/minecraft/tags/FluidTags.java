// Stand-in for Minecraft 1.20.1's net.minecraft.tags.FluidTags: the water and lava tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
	public static final TagKey<Fluid> f_13131_ = create(new ResourceLocation("water"));
	public static final TagKey<Fluid> f_13132_ = create(new ResourceLocation("lava"));
	public static final TagKey<Fluid> WATER = f_13131_;
	public static final TagKey<Fluid> LAVA = f_13132_;

	public static TagKey<Fluid> create(ResourceLocation id) {
		return TagKey.m_203882_(Registries.FLUID, id);
	}
}
