/*
 * Lets a player learn or equip the Ura Renge jutsu. It first calls FixRevokeBugProcedure, then
 * goes on only for a ninja (ninja > 0) whose chosen jutsu is not one of the four tails forms;
 * otherwise it returns with no message. Creative players get the jutsu bound at once. Everyone
 * else needs intelligence 15 and either an earlier purchase recorded in learned_jutsu, or 6 jutsu
 * points plus taijutsu_skilled 20, which are then spent and recorded. Every success path stores
 * the jutsu text in the slot picked by jutsu_key, plays a sound, calls Bind2Procedure and queues
 * JutsuSwichNameDisplayProcedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedUraRengeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything runs, including FixRevokeBugProcedure.
		if (entity == null)
			return;
		// Called before any of the capability reads below.
		FixRevokeBugProcedure.execute(entity);
		// Each read falls back to a new default PlayerVariables, so an entity without the
		// capability is judged on default values. The tails forms are compared by their translated
		// text, not by their keys.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja > 0 && !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// A player on the server is checked by their own game mode. On the client, the player
			// is looked up in the connection's player list by profile id, and a missing entry
			// counts as not creative. Any other entity is never creative.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Creative players get the jutsu free: no points are spent and learned_jutsu is
				// not changed.
				entity.getPersistentData().m_128359_("jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key, Component.m_237115_("jutsu.ura.renge").getString());
				{
					Entity _ent = entity;
					// The sound runs only on the logical server. It plays as a level 4 command
					// from the entity's position to every player within 64 blocks, at volume 2,
					// pitch 1 and minimum volume 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Binding happens right away, but the name display is queued through
				// queueServerWork rather than run inline.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// The intelligence gate covers both re-equipping and buying, so a player below 15
				// cannot even use a jutsu already learned.
				if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_intelligence >= 15) {
					// This is a substring test on the concatenated learned_jutsu string.
					if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).learned_jutsu.contains("jutsu.ura.renge")) {
						entity.getPersistentData().m_128359_("jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key, Component.m_237115_("jutsu.ura.renge").getString());
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
												_ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_point >= 6 && entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).taijutsu_skilled >= 20) {
						{
							// Example: 7 points become 1. The branch condition ensures the result
							// never goes below zero. If the capability is missing, ifPresent
							// stores nothing, but the steps below still run.
							double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_point - 6;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The key is appended with no separator, for example "jutsu.yagai"
							// becomes "jutsu.yagaijutsu.ura.renge". The contains check above finds
							// it on later calls.
							String _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).learned_jutsu + "jutsu.ura.renge";
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The slot is filled only after the cost has been paid and recorded.
						entity.getPersistentData()
								.m_128359_("jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key, Component.m_237115_("jutsu.ura.renge").getString());
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
												_ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// The refusal goes only to a player and only on the server side. Other
						// entities are refused silently.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
					}
				} else {
					// Reached when intelligence is below 15, whatever was learned before.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			}
		}
	}
}
