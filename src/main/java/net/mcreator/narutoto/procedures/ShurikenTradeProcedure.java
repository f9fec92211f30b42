/*
 * Buys three shurikens for 10 money: when the capability's money is at least 10, a stack of three
 * is given and the balance drops by 10 and is synced; otherwise a message built from the
 * "text.no_money" key is sent.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ShurikenTradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The comparison is inclusive, so exactly 10 money buys a stack and leaves 0.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money >= 10) {
			if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(NarutotoModItems.SHURIKEN_ITEM.get()).m_41777_();
                _setstack.m_41764_(3);
                // giveItemToPlayer puts the stack into the inventory and drops any part that does
                // not fit near the player.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
			// Only the give step checks for a Player, so a non-player entity that has the
			// capability still loses 10 money.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 10;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.no_money").getString())), false);
			}
		}
	}
}
