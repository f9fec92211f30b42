/*
 * Sells one Konoha leggings item to a player for 200 money from the player-variables capability.
 * The item is handed over first, then the balance is lowered and synced. With too little money
 * only a chat message is sent.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Buys one pair of Konoha leggings for 200 money, the price its row's label on the trade screen
 * names (label_200).
 */
public class KonohaLeggingsTradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An exact balance of 200 is enough and leaves 0.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money >= 200) {
			if (entity instanceof Player _player) {
				// A fresh stack is copied and set to exactly 1 before it is given.
				ItemStack _setstack = new ItemStack(NarutotoModItems.KONOHA_ARMOR_LEGGINGS.get()).m_41777_();
				_setstack.m_41764_(1);
				// A full inventory does not block the purchase; the stack is dropped near the
				// player instead.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// For example, a balance of 350 becomes 150. The check above keeps the result at 0 or
			// more.
			double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money - 200;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// The message goes to chat, not the action bar, and is sent only from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.no_money").getString())), false);
		}
	}
}
