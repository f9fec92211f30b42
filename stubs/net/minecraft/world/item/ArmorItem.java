// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorItem: an item worn in an armour slot, with its material's defense,
// which it adds to the wearer's armour attributes while worn in that slot.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Unlike Minecraft, where using armour swaps it into its slot and dispensers can equip it, this
 * stub keeps Item's use hook.
 */
public class ArmorItem extends Item {
	protected final Type f_265916_;
	protected final ArmorMaterial f_40379_;

	public ArmorItem(ArmorMaterial material, Type type, Properties p) {
		// A null material gives durability 0 here; Minecraft's constructor reads the material and
		// fails on null.
		super(p.m_41499_(material == null ? 0 : material.m_266425_(type)));
		this.f_40379_ = material;
		this.f_265916_ = type;
	}

	public Type m_266204_() {
		return f_265916_;
	}

	public EquipmentSlot m_40402_() {
		return f_265916_.m_266308_();
	}

	public ArmorMaterial m_40401_() {
		return f_40379_;
	}

	public int m_40404_() {
		return f_40379_ == null ? 0 : f_40379_.m_7366_(f_265916_);
	}

	/** getDefaultAttributeModifiers: worn in its own slot, the defense and toughness (and knockback resistance) of the piece, one id a slot. */
	public Map<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		Map<Attribute, AttributeModifier> m = new LinkedHashMap<>();
		if (slot != m_40402_() || f_40379_ == null)
			return m;
		UUID id = f_265916_.id;
		m.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", m_40404_(), AttributeModifier.Operation.ADDITION));
		m.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", f_40379_.m_6651_(), AttributeModifier.Operation.ADDITION));
		if (f_40379_.m_6649_() > 0)
			m.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", f_40379_.m_6649_(), AttributeModifier.Operation.ADDITION));
		return m;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet", "2AD3F246-FEE1-4E67-B886-69FD380BB150"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate", "9F3D476D-C118-4544-8365-64846904B48E"),
		LEGGINGS(EquipmentSlot.LEGS, "leggings", "D8499B04-0E66-4726-AB29-64469D734E0D"), BOOTS(EquipmentSlot.FEET, "boots", "845DB27C-C624-495F-8C9F-6020A9A58B6B");

		private final EquipmentSlot slot;
		private final String name;
		private final UUID id;

		Type(EquipmentSlot slot, String name, String id) {
			this.slot = slot;
			this.name = name;
			this.id = UUID.fromString(id);
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}

		public String m_266355_() {
			return name;
		}
	}
}
