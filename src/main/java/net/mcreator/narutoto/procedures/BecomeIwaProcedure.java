/*
 * Joins the player to Iwa once. If have_village is false, it sets have_village to true, completes
 * the iwa advancement, sets ninja to 1, sets iwa_friendship_value to 15, and queues
 * GetScrollProcedure one step later. If the player already has a village, it sends the translated
 * "text.already_have_village" message and changes nothing. Each capability write syncs on its own.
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

public class BecomeIwaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// have_village becomes true on the first success, so a later call takes the else branch
		// and cannot reset the friendship value.
		if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).have_village) {
			{
				boolean _setval = true;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.have_village = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:iwa"));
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
			{
				// The friendship value is set, not added. A player who had 40 before this point
				// would end with 15.
				double _setval = 15;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.iwa_friendship_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// GetScrollProcedure runs one queued step later, after all four variable writes above.
			NarutotoMod.queueServerWork(1, () -> {
				GetScrollProcedure.execute(entity);
			});
		} else {
			// The message is sent only when the player's level is not the client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.already_have_village").getString()), false);
		}
	}
}
