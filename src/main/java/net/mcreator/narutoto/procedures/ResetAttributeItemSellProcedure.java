/*
 * Turns one reset-attribute item in a player's inventory into 500 money. The inventory is first
 * checked for a matching stack, then one item is taken out, and only after that is the money field
 * of the player variables raised and synced.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Sells one reset-attribute item for 500, half its price, as the hats and the cloak sell.
 */
public class ResetAttributeItemSellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(NarutotoModItems.RESET_ATTRIBUTE_POINT_ITEM.get())) : false) {
			// Items are matched by type alone, whatever their tag, and the limit of 1 takes a
			// single item even from a larger stack.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(NarutotoModItems.RESET_ATTRIBUTE_POINT_ITEM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The new value is the stored money plus 500.
				capability.money = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 500;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
