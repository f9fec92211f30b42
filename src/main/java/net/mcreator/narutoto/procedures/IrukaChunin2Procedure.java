/*
 * Runs the chunin step of an NPC dialogue and needs ninja_level of at least 20. A player who
 * already holds the narutoto:chunin advancement is told so. A player holding narutoto:genin gets
 * mission 9, a chunin_spawn flag and a target point 200 blocks along +x and +z, and is sent the
 * rounded coordinates. Any other player is told to become genin first. Every branch calls m_6915_
 * on the player after or before its message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IrukaChunin2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double z = 0;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja_level >= 20) {
			// Advancements can only be checked on a ServerPlayer in a ServerLevel; otherwise both
			// ternaries yield false and the player falls through to the genin_first message.
			if (entity instanceof ServerPlayer _plr0 && (_plr0.m_9236_() instanceof ServerLevel)
					? _plr0.m_8960_()
							.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:chunin")))
							.m_8193_()
					: false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.already.chunin").getString())), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof ServerPlayer _plr1 && (_plr1.m_9236_() instanceof ServerLevel)
					? _plr1.m_8960_()
							.m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:genin")))
							.m_8193_()
					: false) {
				{
					// Mission 9 is written and synced inside ifPresent, so an entity without the
					// capability gets no mission change.
					double _setval = 9;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The flag is stored as a double 1 in the entity's persistent NBT rather than in
				// the synced capability.
				entity.getPersistentData().m_128347_("chunin_spawn", 1);
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Example: a player standing at x 10.4, z -50 gets chunin_x 210.4 and chunin_z
				// 150, and the message then shows x:210 z:150 because Math.round is applied when
				// the text is built.
				entity.getPersistentData().m_128347_("chunin_x", (entity.m_20185_() + 200));
				entity.getPersistentData().m_128347_("chunin_z", (entity.m_20189_() + 200));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((Component.m_237115_("text.iruka.chunin").getString() + "x:" + Math.round(entity.getPersistentData().m_128459_("chunin_x"))
									+ " z:" + Math.round(entity.getPersistentData().m_128459_("chunin_z"))
									+ Component.m_237115_("text.iruka.chunin2").getString())),
							false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.genin_first").getString())), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// The level check comes before either advancement check, so an underleveled chunin
			// still gets the level message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.iruka.chunin.level").getString())), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
