/*
 * Armour piece on the zero-stat material named pain_face, so wearing it adds no defence,
 * durability or enchantability. Only the texture path varies, and it varies by slot.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class PainFaceItem extends ArmorItem {
	public PainFaceItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("pain_face", false), type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// LEGS picks layer 2 and any other slot picks layer 1, e.g. HEAD gives
		// pain_face_layer_1.png.
		return "narutoto:textures/models/armor/pain_face_layer_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
	}
}
