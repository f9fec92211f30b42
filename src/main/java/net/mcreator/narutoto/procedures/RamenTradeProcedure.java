/*
 * Buys one ICHIRAKU_RAMEN for 20 money from the player's PlayerVariables, or sends a text.no_money
 * message when the balance is too low.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class RamenTradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A default PlayerVariables is read when the capability is absent; a balance of exactly 20
		// still buys and leaves 0.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).money >= 20) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.ICHIRAKU_RAMEN.get()).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory and drops
				// it at the player when there is no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Same read-then-write pattern as the check: the new value, e.g. 50 down to 30, is
				// stored and syncPlayerVariables is called only if the capability exists.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).money - 20;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Only the else branch messages the player; the translation key is resolved to a
			// string and sent back wrapped as a literal component.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.no_money").getString())), false);
		}
	}
}
