// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootDataManager: the loot tables of the data (data/NAMESPACE/loot_tables/PATH.json), loaded at start; unknown ids give the empty table.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootDataManager() {
		for (Map.Entry<ResourceLocation, JsonObject> e : ResourceManager.listJson("loot_tables").entrySet())
			tables.put(e.getKey(), new LootTable(e.getValue()));
	}

	public LootTable m_278676_(ResourceLocation id) {
		return tables.getOrDefault(id, LootTable.f_79105_);
	}

	public LootTable getLootTable(ResourceLocation id) {
		return m_278676_(id);
	}
}
