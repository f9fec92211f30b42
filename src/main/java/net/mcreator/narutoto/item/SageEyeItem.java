/*
 * Zero-stat armour piece on the material named sage_eye. Its texture is picked by slot, and
 * dropping it runs ClearSageEyeProcedure with the player's level, position and the player.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.procedures.ClearSageEyeProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class SageEyeItem extends ArmorItem {
	public SageEyeItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("sage_eye", false), type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// LEGS picks layer 2 and any other slot layer 1, so the head gives sage_eye_layer_1.png.
		return "narutoto:textures/models/armor/sage_eye_layer_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
	}

	// Taking the eyes off ends their state once the head slot no longer holds them
	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player player) {
		// Passes the player's x, y and z separately along with the level and the player.
		ClearSageEyeProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		// Always true, so the drop goes ahead; the clear has already run before the item leaves.
		return true;
	}
}
