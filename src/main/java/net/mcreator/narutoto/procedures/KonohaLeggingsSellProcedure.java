/*
 * Takes one Konoha leggings item from a player's inventory and adds 100 to money in the
 * player-variables capability. It does nothing when the player holds none. The item is taken
 * first, then the balance is credited and synced.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Sells one pair of Konoha leggings for 100 money, half their price, as the chestplate and shoes
 * sell.
 */
public class KonohaLeggingsSellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-player entity never passes this check, so it is never paid.
		if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(NarutotoModItems.KONOHA_ARMOR_LEGGINGS.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(NarutotoModItems.KONOHA_ARMOR_LEGGINGS.get());
				// Removes at most one, matching by item alone, and also searches the crafting
				// grid.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Without the capability the read falls back to defaults and the write below is
			// skipped, while the item is already gone.
			double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money + 100;
			// For example, a balance of 50 becomes 150.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
