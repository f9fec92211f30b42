// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager: the advancements of the data (data/NAMESPACE/advancements/PATH.json), loaded at start; any other id is none.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		// Only the criterion names are kept from each JSON; parent, display, rewards and
		// requirements are not read, unlike the game.
		for (Map.Entry<ResourceLocation, JsonObject> e : ResourceManager.listJson("advancements").entrySet())
			advancements.put(e.getKey(), new Advancement(e.getKey(), new ArrayList<>(e.getValue().getAsJsonObject("criteria").keySet())));
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}

	public Collection<Advancement> m_136028_() {
		return advancements.values();
	}
}
