/*
 * Runs the jonin step of an NPC dialogue and needs ninja_level of at least 30. A holder of the
 * narutoto:jonin advancement is told so. A holder of narutoto:chunin gets mission 10 and a
 * message, with no coordinates or persistent flags. Anyone else is told to become chunin first.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IrukaJoninProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja_level >= 30) {
			// The jonin check runs first, so a player who holds both advancements gets the
			// "already" message and no new mission.
			if (entity instanceof ServerPlayer _plr0 && (_plr0.m_9236_() instanceof ServerLevel)
					? _plr0.m_8960_()
							.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jonin"))).m_8193_()
					: false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.already.jonin").getString())), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof ServerPlayer _plr1 && (_plr1.m_9236_() instanceof ServerLevel)
					? _plr1.m_8960_()
							.m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:chunin")))
							.m_8193_()
					: false) {
				{
					// Mission 10 is set and synced through the capability. This step writes no
					// persistent-data spawn flag.
					double _setval = 10;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.jonin").getString())), false);
			} else {
				// Also reached by any entity that is not a ServerPlayer in a ServerLevel, since
				// both advancement checks then yield false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.chunin_first").getString())), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// The level gate of 30 is checked before any advancement, matching the genin and
			// chunin steps.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.jonin.level").getString())), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
