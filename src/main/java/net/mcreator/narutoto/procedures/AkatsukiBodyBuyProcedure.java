/*
 * Sells one Akatsuki cloak chestplate for 350 money. When money is at least 350, a player receives
 * one item through ItemHandlerHelper and the price is subtracted and synced. Otherwise a player is
 * sent the text of the key text.no_money. Money of exactly 350 passes and ends at 0, while 349
 * fails.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class AkatsukiBodyBuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money >= 350) {
			if (entity instanceof Player _player) {
				// A one-item stack is built and given before the money is deducted.
				ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The new balance is computed from a fresh read, so 400 money becomes 50.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 350;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Only a Player gets the notice, and only when the check on its level passes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.no_money").getString()), false);
		}
	}
}
