// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorItem: an item worn in an armour slot, with its material's defense.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final Type f_265916_;
	protected final ArmorMaterial f_40379_;

	public ArmorItem(ArmorMaterial material, Type type, Properties p) {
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

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;
		private final String name;

		Type(EquipmentSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}

		public String m_266355_() {
			return name;
		}
	}
}
