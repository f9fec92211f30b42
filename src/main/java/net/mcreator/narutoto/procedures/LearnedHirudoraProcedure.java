/*
 * Handles a player's request to learn or equip the Hirudora jutsu. After FixRevokeBugProcedure
 * runs, it does nothing unless the player is a ninja (ninja > 0) and the chosen jutsu name is none
 * of the four tails forms. Creative players get it at once. Other players need at least 15
 * intelligence, with no advancement check; earlier learners re-equip it for free, and new learners
 * pay 6 jutsu points and need taijutsu skill of at least 160. Each success writes the slot, plays
 * the learn sound, calls Bind2Procedure and queues JutsuSwichNameDisplayProcedure.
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

public class LearnedHirudoraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any player variable is read, so every check below sees the state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// Reads fall back to a fresh default PlayerVariables when the capability is absent; if
		// this guard fails, no message, sound or change follows.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja > 0 && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name)
				.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_full").getString())) {
			if (new Object() {
				// A ServerPlayer reports its own game mode; a client-side player is looked up by
				// profile id in the client connection's player list, and a missing entry counts as
				// not creative.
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
					String _setval = Component.m_237115_("jutsu.hirudora").getString();
					// Creative players skip every check; the translated name is stored in
					// persistent data under "jutsu" joined with jutsu_key, the slot being
					// equipped.
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
				}
				// The sound plays only on the server side, at the entity, volume 2.5 and pitch 1.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				Bind2Procedure.execute(entity);
				// The name display goes through queueServerWork with a delay of 1, after the slot
				// write and Bind2Procedure, instead of being called directly.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 15) {
				// learned_jutsu is one string checked with contains, so a player who already paid
				// re-equips Hirudora here with no cost or taijutsu check.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.hirudora")) {
					{
						String _setval = Component.m_237115_("jutsu.hirudora").getString();
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled >= 160) {
					{
						// Example: 7 jutsu points with 160 taijutsu passes and leaves 1 point; 7
						// points with 159 taijutsu, or 5 points with any taijutsu, goes to the
						// else branch instead.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
						// ifPresent writes and syncs only when the capability exists, so with no
						// capability no points are taken.
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The key is appended with no separator, and that text is what the
						// contains check above finds on a later call.
						String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.hirudora";
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = Component.m_237115_("jutsu.hirudora").getString();
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Reached when intelligence passes but Hirudora is not yet learned and the
					// player has fewer than 6 points or under 160 taijutsu.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			} else {
				// Reached by a non-creative player with under 15 intelligence; the message is sent
				// only to a Player on the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
			}
		}
	}
}
