/*
 * Sells one ICHIRAKU_RAMEN from a player's inventory for 10 money kept in the PlayerVariables
 * capability.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RamenSellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _player ? _player.m_150109_()
				.m_36063_(new ItemStack(NarutotoModItems.ICHIRAKU_RAMEN.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.ICHIRAKU_RAMEN.get());
				// m_36022_ gets a predicate matching the item, a count of 1 and the player's
				// f_36095_ container, so one ramen is taken per sale.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The new balance is computed from the value read here, e.g. 35 becomes 45, and is
				// written and synced only when the capability is present.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).money + 10;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
