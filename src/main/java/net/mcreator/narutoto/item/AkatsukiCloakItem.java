/*
 * Armor piece on a NinjaArmorMaterial named akatsuki_cloak (flag true) for whichever
 * ArmorItem.Type it is built with.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AkatsukiCloakItem extends ArmorItem {
	public AkatsukiCloakItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("akatsuki_cloak", true), type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// The legs slot draws layer_2.png and every other slot layer_1.png, so both files must
		// exist.
		return "narutoto:textures/models/armor/akatsuki_cloak_layer_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
	}
}
