/*
 * Enrolls a player in the Nara clan once. If have_clan is unset in the player capability, it sets
 * that flag, completes the narutoto:nara_clan advancement for a ServerPlayer, sets ninja to 1,
 * then queues GetScrollProcedure. Otherwise, a Player whose level fails the m_5776_ check gets
 * text.already_have_clan. A null entity returns at once.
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

public class BecomeNaraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This check reads have_clan, not have_village. With no capability, a fresh
		// PlayerVariables is read, and the ifPresent writes are skipped.
		if (!((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).have_clan) {
			{
				boolean _setval = true;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.have_clan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _serverPlayer) {
				Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nara_clan"));
				AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
				// Criterion names reach m_135988_ only while m_8193_ on the progress is false.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_serverPlayer.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				double _setval = 1;
				// No friendship value is set here, so this branch sends only two syncs.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// GetScrollProcedure is passed to queueServerWork with a delay of 1.
			NarutotoMod.queueServerWork(1, () -> {
				GetScrollProcedure.execute(entity);
			});
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("text.already_have_clan").getString()), false);
	}
}
