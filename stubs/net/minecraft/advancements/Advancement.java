// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.Advancement: one per id (any id exists), with one criterion.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria = List.of("criterion");

	public Advancement(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation m_138327_() {
		return id;
	}

	public ResourceLocation getId() {
		return id;
	}

	public List<String> getCriteriaNames() {
		return criteria;
	}

	@Override
	public String toString() {
		return "Advancement[" + id + "]";
	}
}
