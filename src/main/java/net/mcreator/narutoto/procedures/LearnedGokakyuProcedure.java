/*
 * Binds the fireball jutsu to the player's selected key slot, learning it first when needed. After
 * FixRevokeBugProcedure runs, a player with ninja above 0 whose jutsu_choosed_name is none of the
 * four tails modes takes one of three paths. Creative players bind at once. A ServerPlayer whose
 * narutoto:nature_fire progress reports done binds for free if fireball is already learned, or
 * pays 2 jutsu_point to learn it. When a check fails, a server-side Player is sent the
 * can-not-learn text; each binding path writes the slot, plays the learn sound, calls
 * Bind2Procedure and queues JutsuSwichNameDisplayProcedure one tick later.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedGokakyuProcedure {
	/**
	 * Each capability read falls back to a fresh PlayerVariables, so an entity without the
	 * capability is checked against default values and every ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		FixRevokeBugProcedure.execute(entity);
		// only ninjas outside of a tailed beast mode can bind a jutsu
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0 && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString()) && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// creative players get the jutsu without requirements or cost
			if (new Object() {
				// A ServerPlayer is judged by its own game mode and a client-side Player by the
				// client's entry for its profile id; any other entity counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						// A missing entry yields false before the second lookup reads its game
						// mode.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Writes the string built from jutsu.fireball into persistent data under "jutsu"
				// followed by jutsu_key, so the slot key depends on the current jutsu_key.
				entity.getPersistentData().m_128359_(
						"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						Component.m_237115_("jutsu.fireball").getString());
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs only on the server, as a command from the entity at permission
						// level 4, so players within 64 blocks hear narutoto:learn_jutsu at volume
						// 2, pitch 1 and minimum volume 0.3.
						_ent.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				Bind2Procedure.execute(entity);
				// The name display runs one tick after Bind2Procedure rather than in the same
				// call.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Only a ServerPlayer in a ServerLevel can pass, and only if its
				// narutoto:nature_fire progress reports done; a non-player or client-side entity
				// evaluates to false.
				if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level ? _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_fire"))).m_8193_() : false) {
					// learned_jutsu is one concatenated string, so this is a substring test, and a
					// player who already learned fireball rebinds it without paying.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.fireball")) {
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.fireball").getString());
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// Learning costs 2 jutsu_point; with 1.5 points the check fails, nothing
						// is deducted and only the message is sent.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 2) {
							{
								// The new value is computed before ifPresent, so 5 points become
								// 3, and it is synced at once, separately from the learned_jutsu
								// update below.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 2;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Appends the bare key with no separator, so an empty list becomes
								// "jutsu.fireball"; the list holds the key while the slot holds
								// the string built from it.
								String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.fireball";
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							entity.getPersistentData().m_128359_(
									"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									Component.m_237115_("jutsu.fireball").getString());
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// Reached by a nature_fire player with fewer than 2 points.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
						}
					}
				} else {
					// Reached by a non-creative entity without done nature_fire progress;
					// non-players and client-side players get no message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			}
		}
	}
}
