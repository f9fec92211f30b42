/*
 * Sells one AKATSUKI_CLOAK_LEGGINGS for 175 money, against the 250 that AkatsukiLegBuyProcedure
 * charges. When the inventory holds one, a single matching item is removed, and money rises by 175
 * and is synced. Other entities and players without the item get nothing.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AkatsukiLegSellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_LEGGINGS.get())) : false) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_LEGGINGS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Example: money 25 becomes 200.
				capability.money = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 175;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
