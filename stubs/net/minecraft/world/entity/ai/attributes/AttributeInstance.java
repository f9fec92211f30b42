// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeInstance: base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> permanent = new java.util.HashSet<>();
	private final Consumer<AttributeInstance> onDirty;
	private double baseValue;

	public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
		this.onDirty = onDirty;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		if (value != baseValue) {
			baseValue = value;
			onDirty.accept(this);
		}
	}

	/**
	 * This returns a mutable copy, while the game returns an immutable set.
	 */
	public Set<AttributeModifier> m_22122_() {
		return new java.util.LinkedHashSet<>(modifiers.values());
	}

	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public AttributeModifier getModifier(UUID id) {
		return m_22111_(id);
	}

	public boolean m_22109_(AttributeModifier m) {
		return modifiers.containsKey(m.m_22209_());
	}

	public void m_22125_(AttributeModifier m) {
		if (modifiers.putIfAbsent(m.m_22209_(), m) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		onDirty.accept(this);
	}

	public void addTransientModifier(AttributeModifier m) {
		m_22125_(m);
	}

	public void m_22118_(AttributeModifier m) {
		m_22125_(m);
		permanent.add(m.m_22209_());
	}

	public void m_22120_(UUID id) {
		if (modifiers.remove(id) != null) {
			permanent.remove(id);
			onDirty.accept(this);
		}
	}

	public void removeModifier(UUID id) {
		m_22120_(id);
	}

	public void m_22130_(AttributeModifier m) {
		m_22120_(m.m_22209_());
	}

	public boolean m_22127_(UUID id) {
		boolean had = modifiers.containsKey(id);
		m_22120_(id);
		return had;
	}

	public void m_22132_() {
		modifiers.clear();
		permanent.clear();
		onDirty.accept(this);
	}

	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.m_22218_();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.m_22218_();
		return attribute.m_6740_(value);
	}

	public double getValue() {
		return m_22135_();
	}

	/** Permanent modifiers and the base value go with the entity's save. */
	public boolean m_22139_(UUID id) {
		return permanent.contains(id);
	}
}
