/*
 * Buys one blue ninja boot item for 100 money. With enough money it gives the boots and takes 100
 * from the synced player money; otherwise it tells the player they cannot pay.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class NinjaShoesBlueTradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Exactly 100 is enough, and a missing capability reads as the default variables.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money >= 100) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (new ItemStack(NarutotoModItems.NINJA_BOOTS_BLUE_BOOTS.get())).m_41777_();
				_setstack.m_41764_((int) 1);
				// Forge's helper drops the stack near the player when the inventory has no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// 150 money leaves 50 after the purchase.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 100;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The refusal message is sent only when the level is not client-side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((net.minecraft.network.chat.Component.m_237115_("text.no_money").getString())), false);
		}
	}
}
