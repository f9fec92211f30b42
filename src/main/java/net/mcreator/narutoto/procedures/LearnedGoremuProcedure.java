/*
 * Binds the goremu jutsu to the player's selected key slot, learning it first when needed. After
 * FixRevokeBugProcedure runs, a player with ninja above 0 and no tails mode as jutsu_choosed_name
 * binds at once in creative. Otherwise a ServerPlayer needs done narutoto:nature_earth progress
 * and attribute_intelligence of at least 10. It then binds for free if goremu is already learned,
 * or pays 4 jutsu_point, needing earth_skilled of at least 50, to learn it. Each failed check
 * sends the can-not-learn text to a server-side Player, and each success writes the slot, plays
 * the learn sound, calls Bind2Procedure and queues JutsuSwichNameDisplayProcedure one tick later.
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

public class LearnedGoremuProcedure {
	/**
	 * Capability reads use orElse with a fresh PlayerVariables, so without the capability the
	 * checks see defaults and the ifPresent writes change nothing.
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
				// client's entry for its profile id; every other entity is treated as not
				// creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						// If the client has no entry for that profile id the result is false,
						// which guards the second lookup.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Writes the string built from jutsu.goremu into persistent data under "jutsu"
				// followed by jutsu_key, binding it to whichever slot is selected.
				entity.getPersistentData().m_128359_(
						"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						Component.m_237115_("jutsu.goremu").getString());
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Only on the server: the command runs as the entity at permission level
						// 4, so players within 64 blocks hear narutoto:learn_jutsu at volume 2,
						// pitch 1 and minimum volume 0.3.
						_ent.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				Bind2Procedure.execute(entity);
				// The name display is deferred one tick, so it runs after Bind2Procedure has
				// finished.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Passes only for a ServerPlayer in a ServerLevel whose narutoto:nature_earth
				// progress reports done; any other entity evaluates to false.
				if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level ? _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:nature_earth"))).m_8193_() : false) {
					// Intelligence is checked before learned status, so a player at 9 intelligence
					// cannot rebind even an already learned goremu.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10) {
						// learned_jutsu is a concatenated string, so this substring test lets a
						// player who already learned goremu rebind it without paying.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.goremu")) {
							entity.getPersistentData().m_128359_(
									"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									Component.m_237115_("jutsu.goremu").getString());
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
							// Both limits must hold: 6 points with 40 earth_skilled fails and
							// nothing is deducted, while 4 points with 50 earth_skilled passes.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
									&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled >= 50) {
								{
									// Computed before ifPresent and synced right away, so 6 points
									// become 2, in a separate sync from the learned_jutsu change
									// below.
									double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.jutsu_point = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Appends the bare key with no separator, so "jutsu.fireball"
									// becomes "jutsu.fireballjutsu.goremu".
									String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.goremu";
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.learned_jutsu = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Once the cost is paid, binding follows the same steps as the
								// creative path.
								entity.getPersistentData().m_128359_(
										"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
										Component.m_237115_("jutsu.goremu").getString());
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
								// Reached when points are below 4 or earth_skilled is below 50.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
							}
						}
					} else {
						// Reached when attribute_intelligence is below 10, whether or not goremu
						// was learned.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
					}
				} else {
					// Reached by a non-creative entity without done nature_earth progress;
					// non-players and client-side players get no message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			}
		}
	}
}
