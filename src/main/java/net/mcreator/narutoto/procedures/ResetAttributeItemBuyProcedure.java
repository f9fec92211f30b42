/*
 * Sells the player one reset-attribute item. With enough money, the item is handed over first and
 * then 1000 is taken from money and synced. Otherwise a chat message reports the shortfall.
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
 * Buys one reset-attribute item for 1000 money, the price its row's label on the second trade
 * page names (label_1000). Selling it back returns 500.
 */
public class ResetAttributeItemBuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The price is accepted at exactly 1000. A missing capability reads a default object
		// instead.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money >= 1000) {
			// The item goes only to players, while the deduction below runs for any entity that
			// carries the capability.
			if (entity instanceof Player _player) {
				// A single fresh stack of the item with its count set to 1.
				ItemStack _setstack = new ItemStack(NarutotoModItems.RESET_ATTRIBUTE_POINT_ITEM.get()).m_41777_();
				_setstack.m_41764_(1);
				// If the inventory is full, the stack is dropped rather than discarded.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The deduction runs after the item is given. It is skipped when the capability is
			// absent.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Money is read again here. Since the check needed at least 1000, the result is
				// never negative; for example 1500 becomes 500.
				capability.money = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 1000;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// The shortfall message goes to chat, not the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.no_money").getString()), false);
		}
	}
}
