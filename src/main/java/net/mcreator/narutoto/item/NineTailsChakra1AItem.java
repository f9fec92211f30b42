/*
 * Plain ArmorItem with material "nine_tails_chakra_1_a" and flag false, and no GeckoLib renderer.
 * The texture path it returns depends only on the slot.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class NineTailsChakra1AItem extends ArmorItem {
	public NineTailsChakra1AItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("nine_tails_chakra_1_a", false), type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// LEGS yields narutoto:textures/models/armor/nine_tails_chakra_1_a_layer_2.png; every
		// other slot, chest included, yields the same path ending in layer_1.png.
		return "narutoto:textures/models/armor/nine_tails_chakra_1_a_layer_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
	}
}
