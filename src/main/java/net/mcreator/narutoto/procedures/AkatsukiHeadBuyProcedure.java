/*
 * Buys one AKATSUKI_CLOAK_HELMET for 200 money. With at least 200 in the player-variables
 * capability, a one-item stack is handed over through ItemHandlerHelper.giveItemToPlayer, which
 * drops it in the world when the inventory is full. Then 200 is subtracted and synced. Otherwise
 * the translated text.no_money message is shown.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class AkatsukiHeadBuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money >= 200) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_HELMET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Example: 250 becomes 50. The >= 200 check above keeps the result at zero or
				// more.
				capability.money = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 200;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// The false argument sends the message to chat rather than the action bar. The guard
			// limits it to the server-side call.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.no_money").getString()), false);
		}
	}
}
