// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeSupplier: default attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	AttributeSupplier(Map<Attribute, Double> values) {
		this.values = new LinkedHashMap<>(values);
	}

	public Map<Attribute, Double> values() {
		return values;
	}

	public boolean m_22258_(Attribute a) {
		return values.containsKey(a);
	}

	public double m_22245_(Attribute a) {
		Double v = values.get(a);
		if (v == null)
			throw new IllegalArgumentException("Can't find attribute " + a.m_22087_());
		return v;
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder() {
		}

		public Builder(AttributeSupplier from) {
			values.putAll(from.values);
		}

		public Builder m_22266_(Attribute a) {
			values.put(a, a.m_22082_());
			return this;
		}

		public Builder m_22268_(Attribute a, double v) {
			values.put(a, v);
			return this;
		}

		public Builder add(Attribute a, double v) {
			return m_22268_(a, v);
		}

		public Builder add(Attribute a) {
			return m_22266_(a);
		}

		/**
		 * Building here does not freeze the builder, so later adds still change its values; the
		 * game's builder throws once it has been built.
		 */
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(values);
		}

		public AttributeSupplier build() {
			return m_22265_();
		}

		public boolean combine(Builder other) {
			values.putAll(other.values);
			return true;
		}
	}
}
