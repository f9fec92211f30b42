/*
 * Binds the "jutsu.retsudo.tensho" jutsu text into the entity's persistent data under the key
 * "jutsu" followed by the capability's jutsu_key. This happens only when the player capability
 * shows ninja above 0 and jutsu_choosed_name matches none of the four tails texts. A creative-mode
 * player binds it for free. A server player who passes the narutoto:nature_earth check either
 * rebinds a jutsu already in learned_jutsu or pays 2 jutsu points to learn it. Any other player
 * gets the text.can.not.learn message. Each successful path stores the text, plays the learn
 * sound, calls Bind2Procedure and then queues JutsuSwichNameDisplayProcedure.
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

public class LearnedRetsudoTenshoProcedure {
	/**
	 * A null entity returns at once, and a failed ninja or tails guard returns with no binding and
	 * no message. The capability is fetched again for every field; orElse supplies a new default
	 * PlayerVariables when the capability is absent, so each read then sees default values.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before every capability read below, so all the checks see the state after this
		// call.
		FixRevokeBugProcedure.execute(entity);
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0)
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_cloak").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_half").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_nine").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_full").getString()))) {
			// For a ServerPlayer, the result compares its own game mode with CREATIVE. For another
			// Player on the client side, the entry from the Minecraft client instance is compared
			// instead, and a null entry yields false rather than throwing. Any other entity gives
			// false.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				// The creative path skips the nature check and the point cost and leaves
				// learned_jutsu unchanged, so a later call outside creative mode still has to
				// learn the jutsu.
				entity.getPersistentData()
						.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								(Component.m_237115_("jutsu.retsudo.tensho").getString()));
				// The sound plays only on a server level, at volume 2.5 and pitch 1, looked up by
				// the narutoto:learn_jutsu resource location.
				if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
				Bind2Procedure.execute(entity);
				// The name display is queued with a delay argument of 1 rather than run inline, so
				// it comes after Bind2Procedure has run.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.m_9236_() instanceof ServerLevel
					&& _serverPlayer.m_8960_()
							.m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_earth"))).m_8193_()) {
				// learned_jutsu is one string of concatenated keys, so this is a substring test.
				// If the key is already present, the jutsu is rebound at no point cost.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.retsudo.tensho")) {
					entity.getPersistentData()
							.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									(Component.m_237115_("jutsu.retsudo.tensho").getString()));
					if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 2) {
					{
						// Learning costs 2 points. For example, 5 jutsu points become 3, and
						// exactly 2 become 0; below 2, the player gets the message instead.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 2;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The raw key is appended with no separator, for example "jutsu.sashiki"
						// becomes "jutsu.sashikijutsu.retsudo.tensho". The persistent-data slot,
						// by contrast, stores the text from getString.
						String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
								+ "jutsu.retsudo.tensho";
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Points are deducted and learned_jutsu is updated and synced before the slot
					// is written, using the same binding steps as the other paths.
					entity.getPersistentData()
							.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									(Component.m_237115_("jutsu.retsudo.tensho").getString()));
					if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
		}
	}
}
