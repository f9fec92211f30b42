// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeMap: an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		for (Map.Entry<Attribute, Double> e : supplier.values().entrySet()) {
			// The change callback passed here is empty, so no instance is ever marked dirty; the
			// game's map passes its own handler, which records changed instances for syncing.
			AttributeInstance i = new AttributeInstance(e.getKey(), x -> {
			});
			i.m_22100_(e.getValue());
			instances.put(e.getKey(), i);
		}
	}

	public AttributeInstance m_22146_(Attribute a) {
		return instances.get(a);
	}

	public boolean m_22171_(Attribute a) {
		return instances.containsKey(a);
	}

	public boolean hasAttribute(Attribute a) {
		return m_22171_(a);
	}

	public double m_22181_(Attribute a) {
		AttributeInstance i = instances.get(a);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + a.m_22087_());
		return i.m_22135_();
	}

	public double m_22185_(Attribute a) {
		AttributeInstance i = instances.get(a);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + a.m_22087_());
		return i.m_22115_();
	}

	public Collection<AttributeInstance> m_22170_() {
		return instances.values();
	}
}
