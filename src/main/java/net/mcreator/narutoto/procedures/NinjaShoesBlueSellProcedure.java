/*
 * Sells one blue ninja boot item for 50 money. When the player's inventory holds the boots, one
 * matching item is removed, then the stored money is raised by 50 and synced.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NinjaShoesBlueSellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-player entities fail this check, so they neither lose items nor gain money.
		if ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(NarutotoModItems.NINJA_BOOTS_BLUE_BOOTS.get())) : false) == true) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(NarutotoModItems.NINJA_BOOTS_BLUE_BOOTS.get()).m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			{
				// Reads the current value with a default fallback but writes only if the
				// capability exists; 30 money becomes 80.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 50;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
