/*
 * Runs the genin step of an NPC dialogue and needs ninja_level of at least 10. A player who
 * already holds the narutoto:genin advancement is told so. Any other player gets mission 8, a
 * bell_spawn flag and a bell target 200 blocks along +x and +z, and is sent its rounded
 * coordinates. Unlike the chunin and jonin steps, there is no prerequisite advancement.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IrukaGeninProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double z = 0;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja_level >= 10) {
			// On anything but a ServerPlayer in a ServerLevel this is false, so such an entity
			// goes down the assignment branch.
			if (entity instanceof ServerPlayer _plr0 && (_plr0.m_9236_() instanceof ServerLevel)
					? _plr0.m_8960_()
							.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:genin"))).m_8193_()
					: false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.already.genin").getString())), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				{
					// Mission 8 is written and synced only when the capability is present.
					double _setval = 8;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("bell_spawn", 1);
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Example: at x -3.6, z 0.2 the stored values are 196.4 and 200.2, and the message
				// shows x:196 z:200.
				entity.getPersistentData().m_128347_("bell_x", (entity.m_20185_() + 200));
				entity.getPersistentData().m_128347_("bell_z", (entity.m_20189_() + 200));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((Component.m_237115_("text.iruka.genin").getString() + "x:" + Math.round(entity.getPersistentData().m_128459_("bell_x"))
									+ " z:" + Math.round(entity.getPersistentData().m_128459_("bell_z"))
									+ Component.m_237115_("text.iruka.genin2").getString())),
							false);
			}
		} else {
			// Players below level 10 only get the level message, and nothing is stored.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.genin.level").getString())), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
