/*
 * Armor piece on a NinjaArmorMaterial named akatsuki_hat_no_collar (flag true) for whichever
 * ArmorItem.Type it is built with.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AkatsukiHatNoCollarItem extends ArmorItem {
	public AkatsukiHatNoCollarItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("akatsuki_hat_no_collar", true), type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// The legs slot draws layer_2.png and every other slot layer_1.png, so both files must
		// exist.
		return "narutoto:textures/models/armor/akatsuki_hat_no_collar_layer_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
	}
}
