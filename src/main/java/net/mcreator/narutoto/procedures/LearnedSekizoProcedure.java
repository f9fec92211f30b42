/*
 * Assigns the Sekizo jutsu to the player's currently selected jutsu slot, learning it first when
 * needed. The player must be a ninja and must not have a tails form selected. Creative players get
 * the slot at no cost. Other players need intelligence of at least 15, and then either an earlier
 * purchase recorded in learned_jutsu, or both 6 jutsu points and 300 taijutsu skill to buy it.
 * Every successful path stores the translated name in persistent data, plays the learn sound,
 * calls Bind2Procedure and queues a name-display refresh one tick later; a failed requirement
 * sends a refusal message from the server side.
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

public class LearnedSekizoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any capability read, so every check below sees the state that procedure
		// leaves behind.
		FixRevokeBugProcedure.execute(entity);
		// Each read falls back to a new PlayerVariables when the capability is absent, so such an
		// entity reads defaults instead of throwing, and the ifPresent writes further down are
		// skipped.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0) {
			// The request is dropped silently, with no message, while the selected jutsu name
			// matches any of the four tails forms; the names are compared by their translated
			// text.
			if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
					.equals(Component.m_237115_("jutsu.tails_cloak").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.m_237115_("jutsu.tails_half").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.m_237115_("jutsu.tails_nine").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.m_237115_("jutsu.tails_full").getString())) {
				// Anonymous helper that decides creative mode. On the server it asks the player's
				// game-mode manager, on the client it looks the player up in the connection's
				// player info list, and any other entity counts as not creative.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							// The null test covers a player missing from the client's info list,
							// where the second lookup would otherwise fail.
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					// Creative players skip every requirement and cost. The key is "jutsu" joined
					// with the current jutsu_key, so the value lands in whichever slot is
					// selected.
					entity.getPersistentData().m_128359_(("jutsu") + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							Component.m_237115_("jutsu.sekizo").getString());
					{
						Entity _ent = entity;
						// The sound command only runs on the server side with a live server; it
						// runs at permission level 4 from the entity's position and reaches
						// players within 64 blocks.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
					// Binding follows the slot write, and the name display is deferred by one tick
					// of server work rather than run now.
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Intelligence 15 gates both re-equipping and buying; below it the player only
					// gets the refusal message.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 15) {
						// learned_jutsu is a single concatenated string, so ownership is a
						// substring test, and an owned jutsu is reassigned without spending
						// points.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.sekizo")) {
							entity.getPersistentData().m_128359_(("jutsu") + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									Component.m_237115_("jutsu.sekizo").getString());
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// Both costs are checked before anything changes, so a player with 6
							// points but taijutsu 299 keeps the points.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6) {
								if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled >= 300) {
									{
										// Example: 7 jutsu points become 1, and the new value is
										// synced to the client right after it is stored.
										double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.jutsu_point = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// Appends with no separator, e.g. "jutsu.shadowclone"
										// becomes "jutsu.shadowclonejutsu.sekizo", which the
										// contains test above still matches.
										String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
												+ "jutsu.sekizo";
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.learned_jutsu = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									entity.getPersistentData().m_128359_(("jutsu") + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
											Component.m_237115_("jutsu.sekizo").getString());
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
										}
									}
									Bind2Procedure.execute(entity);
									NarutotoMod.queueServerWork(1, () -> {
										JutsuSwichNameDisplayProcedure.execute(entity);
									});
								} else {
									// Taijutsu skill is below 300; like the other refusals, the
									// message is only sent on the server side.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
								}
							} else {
								// Fewer than 6 jutsu points.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
							}
						}
					} else {
						// Intelligence is below 15.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
					}
				}
			}
		}
	}
}
