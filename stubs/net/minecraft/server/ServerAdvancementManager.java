// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager: every id names an advancement (one object per id).
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return id == null ? null : advancements.computeIfAbsent(id, Advancement::new);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}

	public Collection<Advancement> m_136028_() {
		return advancements.values();
	}
}
