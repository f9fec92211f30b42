/*
 * Handles a request to put jutsu.kagutsuchi into the player's current jutsu slot, behind the same
 * ninja and tails-form gate as LearnedKagemaneProcedure. Creative players get it at once. Other
 * server players need the narutoto:learn_mangekyo_sasuke advancement, sharingan_transplant false
 * and mangekyo_owner equal to "sasuke". They then either already know it or pay 8 jutsu points
 * with dojutsu_skilled at least 150. Success writes the translated name under "jutsu" plus
 * jutsu_key, plays learn_jutsu, runs Bind2Procedure and queues the name display one tick later;
 * failure sends text.can.not.learn.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedKagutsuchiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any capability is read, so the checks below see the state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// The gate fails silently when ninja is 0 or less, or when the selected name equals the
		// translated text of any tails form; no message is sent in that case.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).ninja > 0
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// Creative is read from the server game mode for a ServerPlayer, or from the client
			// connection's player info otherwise. A missing player entry or any non-player entity
			// counts as not creative.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_((_player).m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_((_player).m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The creative path skips cost and requirements and does not touch learned_jutsu.
				entity.getPersistentData().m_128359_("jutsu" + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_key, Component.m_237115_("jutsu.kagutsuchi").getString());
				// Plays only on a server level, so a client-side call updates data without sound.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
				}
				Bind2Procedure.execute(entity);
				// Waits one server tick so the display follows the slot write and Bind2Procedure.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if ((entity instanceof ServerPlayer _plr_2 && _plr_2.m_9236_() instanceof ServerLevel && _plr_2.m_8960_()
					.m_135996_(_plr_2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_mangekyo_sasuke"))).m_8193_()
					&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).sharingan_transplant
					&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).mangekyo_owner.equals("sasuke"))) {
				// learned_jutsu is a concatenated string, so contains acts as a substring test; a
				// known technique is rebound at no cost.
				if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.learned_jutsu.contains("jutsu.kagutsuchi")) {
					entity.getPersistentData().m_128359_(
							"jutsu" + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
									.jutsu_key,
							Component.m_237115_("jutsu.kagutsuchi").getString());
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_point >= 8
						&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
								.dojutsu_skilled >= 150) {
					{
						// Reached only when jutsu_point >= 8 and dojutsu_skilled >= 150, e.g. 12
						// points leave 4. The write and sync happen only if the capability is
						// present.
						double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).jutsu_point - 8;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Read after the deduction is stored, then "jutsu.kagutsuchi" is appended
						// with no separator to the existing list.
						String _setval = (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))).learned_jutsu
								+ "jutsu.kagutsuchi";
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Binding happens after both capability updates, so the slot is set only once
					// the cost is recorded.
					entity.getPersistentData().m_128359_(
							"jutsu" + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
									.jutsu_key,
							Component.m_237115_("jutsu.kagutsuchi").getString());
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Sent when the player qualifies but neither knows the technique nor meets the
					// point and dojutsu_skilled limits; shown in chat, server side only.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(net.minecraft.network.chat.Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			} else {
				// Sent when the advancement, transplant or owner requirement fails.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(net.minecraft.network.chat.Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
			}
		}
	}
}
