/*
 * Grants the water nature unless the caller is a server player who has already completed
 * narutoto:nature_water. Granting awards all criteria still open, writes ninja as 1 with a sync,
 * and queues GetScrollProcedure one step later. Only the water advancement is tested, so natures
 * gained earlier do not prevent this one.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives the water nature once, as the Become* clan choices do for clans: the narutoto:nature_water advancement (whose
 * award sets if_show_water, see IfShowBugProcedure) and ninja 1. Having it already only sends a message.
 */
public class GainWaterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Anything other than a server player in a server level with this advancement done takes
		// the grant branch, so non-player entities do too.
		if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_water"))).m_8193_())) {
			if (entity instanceof ServerPlayer _serverPlayer) {
				Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_water"));
				AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Awarding each remaining criterion in turn completes the advancement.
					for (String criteria : _ap.m_8219_())
						_serverPlayer.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// ninja is set to exactly 1, replacing any earlier value.
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Queued with delay 1, so it runs after the flags above are stored and synced.
			NarutotoMod.queueServerWork(1, () -> {
				GetScrollProcedure.execute(entity);
			});
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("text.already_have_nature").getString()), false);
	}
}
