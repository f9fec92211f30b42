/*
 * Grants the Hyuga clan once per player. If have_clan is false, it sets have_clan to true,
 * completes the hyuga_clan advancement, sets ninja to 1, and queues GetScrollProcedure one step
 * later. If have_clan is already true, it only sends the translated "text.already_have_clan"
 * message. Each capability write sends its own sync.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BecomeHyugaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// After the first success have_clan stays true, so later calls only show the message and
		// grant nothing again.
		if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).have_clan) {
			{
				boolean _setval = true;
				// Every capability write calls syncPlayerVariables, so have_clan and ninja are
				// synced in two separate calls.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.have_clan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hyuga_clan"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			NarutotoMod.queueServerWork(1, () -> {
				GetScrollProcedure.execute(entity);
			});
		} else {
			// The message is sent only when the player's level is not the client side. The
			// translation key is resolved to text before the text is wrapped in the message
			// component.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.already_have_clan").getString()), false);
		}
	}
}
