// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootDataManager: loot tables by id (unknown ids give the empty table).
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable m_278676_(ResourceLocation id) {
		return tables.getOrDefault(id, LootTable.f_79105_);
	}

	public LootTable getLootTable(ResourceLocation id) {
		return m_278676_(id);
	}

	public void put(ResourceLocation id, LootTable table) {
		tables.put(id, table);
	}
}
