// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffect: an effect kind with its tick behaviour and attribute modifiers.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class MobEffect {
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	private final MobEffectCategory category;
	private final int color;
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/**
	 * This does nothing in the base class here. Minecraft's runs the vanilla per-tick effects
	 * (regeneration, poison, wither, hunger, saturation, instant heal and harm), so in this stub
	 * only the overrides in MobEffects act.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public void m_19461_(Entity source, Entity indirect, LivingEntity entity, int amplifier, double health) {
		m_6742_(entity, amplifier);
	}

	/**
	 * This is always false in the base class here, so an effect that does not override it never
	 * ticks; Minecraft decides per vanilla effect.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public boolean m_8093_() {
		return false;
	}

	public MobEffectCategory m_19483_() {
		return category;
	}

	public boolean m_19486_() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public int m_19484_() {
		return color;
	}

	public String m_19481_() {
		if (descriptionId == null) {
			Object key = net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(this);
			descriptionId = key == null ? "effect.unregistered" : "effect." + key.toString().replace(':', '.');
		}
		return descriptionId;
	}

	public Component m_19482_() {
		return Component.m_237115_(m_19481_());
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	public Map<Attribute, AttributeModifier> m_19485_() {
		return attributeModifiers;
	}

	public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			AttributeInstance i = map.m_22146_(e.getKey());
			if (i != null)
				i.m_22130_(e.getValue());
		}
	}

	public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			AttributeInstance i = map.m_22146_(e.getKey());
			if (i != null) {
				AttributeModifier m = e.getValue();
				i.m_22130_(m);
				i.m_22118_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier, m_7048_(amplifier, m), m.m_22217_()));
			}
		}
	}

	public double m_7048_(int amplifier, AttributeModifier m) {
		return m.m_22218_() * (amplifier + 1);
	}

	/**
	 * The list is empty here; Forge's default lists a milk bucket.
	 */
	public List<ItemStack> getCurativeItems() {
		return new ArrayList<>();
	}
}
