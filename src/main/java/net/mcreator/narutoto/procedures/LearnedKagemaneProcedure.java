/*
 * Handles a request to put the jutsu.kagemane technique into the player's current jutsu slot. A
 * shared gate comes first: ninja must be above zero and no tails form may be selected. Creative
 * players get the technique at once. Players holding the narutoto:nara_clan advancement get it if
 * they already learned it, or can buy it for 6 jutsu points with intelligence 15 or more; anyone
 * else on the server gets the text.can.not.learn message. Every success path stores the translated
 * name in persistent data under "jutsu" plus jutsu_key, plays learn_jutsu on the server, calls
 * Bind2Procedure, then queues JutsuSwichNameDisplayProcedure one server tick later.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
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

public class LearnedKagemaneProcedure {
	/**
	 * world is never read; every value tested comes from the player capability, or from a default
	 * PlayerVariables when the capability is absent.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Called before any capability read, so every check below sees the state left by that
		// call.
		FixRevokeBugProcedure.execute(entity);
		// If ninja is 0 or less, or the selected name equals the translated text of any of the
		// four tails forms, the method ends silently with no message. The comparison uses
		// translated strings, so it only matches when the stored name came from the same language
		// text.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).ninja > 0
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// A ServerPlayer is judged by its server game mode. A client-side Player is looked up
			// in the connection's player list, and a missing entry counts as not creative; any
			// other entity gives false.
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
				// Creative players pay nothing and learned_jutsu is left unchanged, so the
				// technique is bound to the slot without being recorded as learned.
				entity.getPersistentData()
						.m_128359_("jutsu" + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
								.jutsu_key, Component.m_237115_("jutsu.kagemane").getString());
				// The sound plays only on a server level, at volume 2.5 and pitch 1.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
				}
				Bind2Procedure.execute(entity);
				// Deferred so the name display runs one server tick after the slot write and the
				// Bind2Procedure call.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if ((entity instanceof ServerPlayer _plr_2 && _plr_2.m_9236_() instanceof ServerLevel && _plr_2.m_8960_()
					.m_135996_(_plr_2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nara_clan"))).m_8193_())) {
				// learned_jutsu is one concatenated string, so this is a substring test; a
				// technique already learned is rebound for free.
				if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).learned_jutsu
						.contains("jutsu.kagemane")) {
					entity.getPersistentData()
							.m_128359_("jutsu" + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
									.jutsu_key, Component.m_237115_("jutsu.kagemane").getString());
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
						.attribute_intelligence >= 15 && ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).jutsu_point >= 6) {
					// Awards every criterion still missing from narutoto:learn_kagemane_no_jutsu,
					// so that advancement ends up complete.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kagemane_no_jutsu"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						// The cost is deducted and synced before the technique is recorded, e.g.
						// 10 points become 4. Nothing is written if the capability is absent.
						double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))).jutsu_point - 6;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Re-reads the capability, so it sees the state after the deduction above.
						// The key is appended with no separator, e.g. "jutsu.a" becomes
						// "jutsu.ajutsu.kagemane".
						String _setval = (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))).learned_jutsu
								+ "jutsu.kagemane";
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.getPersistentData()
							.m_128359_("jutsu" + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())))
									.jutsu_key, Component.m_237115_("jutsu.kagemane").getString());
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Refusals go out only from the server side, as a chat message rather than the
					// action bar (false).
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(net.minecraft.network.chat.Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(net.minecraft.network.chat.Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
			}
		}
	}
}
