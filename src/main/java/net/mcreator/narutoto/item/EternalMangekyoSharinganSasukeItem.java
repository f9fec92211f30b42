/*
 * Ties a GeckoLib-drawn worn piece to its own renderer and to a NinjaArmorMaterial named
 * "eternal_mangekyo_sharingan_sasuke" with false as the second argument. Whenever a player drops
 * the stack, ClearSharinganProcedure runs, so dropping the piece also clears the eye state.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.EternalMangekyoSharinganSasukeArmorRenderer;
import net.mcreator.narutoto.procedures.ClearSharinganProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class EternalMangekyoSharinganSasukeItem extends GeoArmorItem {
	public EternalMangekyoSharinganSasukeItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("eternal_mangekyo_sharingan_sasuke", false), type, properties, EternalMangekyoSharinganSasukeArmorRenderer::new);
	}

	// Taking the eyes off ends their state once the head slot no longer holds them
	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player player) {
		// There is no world.m_5776_() check here, unlike the scroll items' use handlers, so the
		// clear runs on whichever side reports the drop, with player.m_9236_() passed as the
		// world.
		ClearSharinganProcedure.execute(player.m_9236_(), player);
		// Returning true lets the drop go ahead after the state is cleared, so the stack still
		// leaves the player.
		return true;
	}
}
