/*
 * Sells one shuriken for 2 money: when the player has a shuriken, a removal call with a predicate
 * matching that item and a count of 1 runs, then the money in the player variables capability is
 * raised by 2 and synced.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ShurikenSellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless the entity is a player and the check on a fresh single shuriken
		// stack passes.
		if (entity instanceof Player _plrCldItem39 && _plrCldItem39.m_150109_().m_36063_(new ItemStack(NarutotoModItems.SHURIKEN_ITEM.get()))) {
			if (entity instanceof Player _player){
                ItemStack _setstack = new ItemStack(NarutotoModItems.SHURIKEN_ITEM.get());
                _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
            }
			// The sum is read through orElse, but the write below runs only when the capability is
			// present; for example, 5 money becomes 7.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 2;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
