/*
 * Handles a player's request to learn or equip the Kaiten jutsu. After FixRevokeBugProcedure runs,
 * it does nothing unless the player is a ninja (ninja > 0) and the chosen jutsu name is none of
 * the four tails forms. Creative players get the jutsu at once. Other players must be a
 * ServerPlayer holding both the narutoto:learn_byakugan and narutoto:hyuga_clan advancements and
 * have at least 15 intelligence; past that, earlier learners re-equip it for free and new learners
 * pay 6 jutsu points. Each success writes the slot, plays the learn sound, calls Bind2Procedure
 * and queues JutsuSwichNameDisplayProcedure.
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

public class LearnedHakkeshoKaitenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any player variable is read, so every check below sees the state
		// FixRevokeBugProcedure leaves behind.
		FixRevokeBugProcedure.execute(entity);
		// Each read goes through the capability and falls back to a fresh default PlayerVariables
		// when it is absent; if this guard fails the method ends with no message, sound or change.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja > 0 && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name)
				.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_full").getString())) {
			if (new Object() {
				// Creative mode is judged by side: a ServerPlayer reports its own game mode, while
				// a client-side player is looked up by profile id in the client connection's
				// player list, and a missing entry counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					// Any entity that is not a player is never treated as creative.
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// Creative players skip every advancement, stat and cost check.
					String _setval = Component.m_237115_("jutsu.kaiten").getString();
					// The translated jutsu name is stored as a string in persistent data under
					// "jutsu" joined with the player's jutsu_key, so the slot picked by jutsu_key
					// now holds Kaiten.
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
				}
				// The sound plays only on the server side, at the entity, with volume 2.5 and
				// pitch 1.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				Bind2Procedure.execute(entity);
				// The name display is handed to NarutotoMod.queueServerWork with a delay of 1,
				// after the slot write and the Bind2Procedure call, instead of being called
				// directly.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof ServerPlayer _plr8 && (_plr8.m_9236_() instanceof ServerLevel)
					&& _plr8.m_8960_().m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_byakugan"))).m_8193_() && entity instanceof ServerPlayer _plr9
					&& (_plr9.m_9236_() instanceof ServerLevel) && _plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hyuga_clan"))).m_8193_()
					&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_intelligence >= 15) {
				// learned_jutsu is a single string checked with contains, so a player who already
				// paid for Kaiten re-equips it here with no cost or skill check.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.kaiten")) {
					{
						String _setval = Component.m_237115_("jutsu.kaiten").getString();
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled >= 75
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled >= 75) {
					{
						// Example: 8 jutsu points with 80 taijutsu and 75 hyuga skill passes and
						// leaves 2 points; 80 taijutsu with 74 hyuga skill falls to the else
						// branch and only gets the message.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
						// ifPresent writes and syncs only when the capability exists, so with no
						// capability no points are taken.
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The key is appended to learned_jutsu with no separator, and that
						// appended text is what the contains check above looks for on a later
						// call.
						String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.kaiten";
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = Component.m_237115_("jutsu.kaiten").getString();
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Reached when the advancements and intelligence pass but Kaiten is not yet
					// learned and the player lacks the 6 points or either skill of 75.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			} else {
				// Reached by a non-creative player missing either advancement or under 15
				// intelligence, or by any entity that is not a ServerPlayer; the message is sent
				// only to a Player on the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
			}
		}
	}
}
