// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.StateDefinition: a block's properties, by name.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Map<String, Property<?>> properties;

	StateDefinition(Map<String, Property<?>> properties) {
		this.properties = properties;
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public Collection<Property<?>> m_61092_() {
		return properties.values();
	}

	public static class Builder {
		final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block owner) {
		}

		public Builder m_61104_(Property<?>... props) {
			// A repeated property name silently replaces the earlier one here, whereas the game's
			// builder throws.
			for (Property<?> p : props)
				properties.put(p.m_61708_(), p);
			return this;
		}

		public StateDefinition build() {
			return new StateDefinition(properties);
		}
	}
}
