/*
 * Buys one kunai for 10 money: with at least 10, a single KUNAI_WEAPON is handed to the player and
 * 10 is deducted and synced; otherwise a translated no-money message is shown.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class KunaiTradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Money is read through orElse, so an entity without the capability is judged with default
		// values.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money >= 10) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.KUNAI_WEAPON.get()).m_41777_();
				_setstack.m_41764_((int) (1));
				// ItemHandlerHelper inserts the stack into the inventory and drops what does not
				// fit near the player, so the item is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The check of at least 10 keeps the balance at zero or above, e.g. 12 becomes 2.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 10;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.no_money").getString())), (false));
		}
	}
}
