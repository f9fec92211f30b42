/*
 * Armor piece on GeoArmorItem with a NinjaArmorMaterial named "mangekyo_sharingan_sasuke", flag
 * false, and a MangekyoSharinganSasukeArmorRenderer reference. When a player drops it, it runs
 * ClearSharinganProcedure first.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.MangekyoSharinganSasukeArmorRenderer;
import net.mcreator.narutoto.procedures.ClearSharinganProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class MangekyoSharinganSasukeItem extends GeoArmorItem {
	public MangekyoSharinganSasukeItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("mangekyo_sharingan_sasuke", false), type, properties, MangekyoSharinganSasukeArmorRenderer::new);
	}

	// Taking the eyes off ends their state once the head slot no longer holds them
	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player player) {
		// There is no side check here. The procedure gets the player's level from m_9236_(), and
		// true is always returned, so the drop itself is never blocked.
		ClearSharinganProcedure.execute(player.m_9236_(), player);
		return true;
	}
}
