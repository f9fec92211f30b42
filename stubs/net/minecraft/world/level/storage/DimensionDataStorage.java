// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.DimensionDataStorage: a level's saved data by name (kept in memory, with its saved form).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		SavedData d = cache.get(name);
		if (d == null) {
			d = saved.containsKey(name) ? load.apply(saved.get(name)) : create.get();
			cache.put(name, d);
		}
		return (T) d;
	}

	public void m_164855_(String name, SavedData data) {
		cache.put(name, data);
	}

	/** Writes every dirty entry to its saved form. */
	public void m_78151_() {
		for (Map.Entry<String, SavedData> e : cache.entrySet())
			if (e.getValue().m_77764_()) {
				saved.put(e.getKey(), e.getValue().m_7176_(new CompoundTag()));
				e.getValue().m_77760_(false);
			}
	}
}
