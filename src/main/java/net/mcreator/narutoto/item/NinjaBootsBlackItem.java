/*
 * Armour piece built on the gear-backed material named ninja_boots_black, so it has real
 * durability and defence, with its model texture picked by slot.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class NinjaBootsBlackItem extends ArmorItem {
	public NinjaBootsBlackItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("ninja_boots_black", true), type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// LEGS draws layer 2 and every other slot, feet included, draws layer 1. FEET therefore
		// gives ninja_boots_black_layer_1.png.
		return "narutoto:textures/models/armor/ninja_boots_black_layer_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
	}
}
