/*
 * Buys back one Akatsuki cloak chestplate from a player for 175, half the 350 charged in
 * AkatsukiBodyBuyProcedure. If the inventory holds the item, one is removed and money rises by
 * 175, so money 0 becomes 175. Without the item, nothing changes.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AkatsukiBodySellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_CHESTPLATE.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_CHESTPLATE.get());
				// The predicate compares only the item type, so any cloak stack matches whatever
				// its other data, and the count 1 removes a single item.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 175;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
