// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootParams: the level and parameters a loot roll sees.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
	private final ServerLevel level;
	private final Map<LootContextParam<?>, Object> params;

	LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params) {
		this.level = level;
		this.params = params;
	}

	public ServerLevel m_287182_() {
		return level;
	}

	@SuppressWarnings("unchecked")
	public <T> T m_287159_(LootContextParam<T> p) {
		// A parameter that was never set gives null here, where Minecraft's getParameter throws.
		return (T) params.get(p);
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder m_287286_(LootContextParam<T> p, T value) {
			params.put(p, value);
			return this;
		}

		public <T> Builder withParameter(LootContextParam<T> p, T value) {
			return m_287286_(p, value);
		}

		public <T> Builder m_287289_(LootContextParam<T> p, T value) {
			if (value != null)
				params.put(p, value);
			return this;
		}

		public <T> Builder withOptionalParameter(LootContextParam<T> p, T value) {
			return m_287289_(p, value);
		}

		/**
		 * The set is ignored here, so no parameter is checked; Minecraft throws when a required
		 * parameter is missing.
		 */
		public LootParams m_287235_(LootContextParamSet set) {
			return new LootParams(level, params);
		}

		public LootParams create(LootContextParamSet set) {
			return m_287235_(set);
		}
	}
}
