/*
 * Puts the Doryo Dango jutsu into the entity's current jutsu slot, with the same gating as the
 * other learning procedures but stricter requirements. The entity's capability variables must show
 * ninja above 0 and a chosen jutsu name outside the four tails forms. Creative players are served
 * directly. Others must pass the narutoto:nature_earth check with attribute_intelligence of at
 * least 10. They must then either have "jutsu.doryo.dango" in learned_jutsu or hold at least 4
 * jutsu points and earth_skilled of at least 50. Every success stores the slot, plays the learn
 * sound, calls Bind2Procedure and defers the name display.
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

public class LearnedDoryoDangoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here keeps every later capability read off a null entity.
		if (entity == null)
			return;
		// Runs first so the checks below read whatever state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// An absent capability yields a default PlayerVariables on every read. The four tails
		// names are compared as exact strings, and if any matches, the method ends silently.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_nine").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString()))) {
			// Game mode comes from the server player's own field, or on the client from the
			// player's entry looked up by profile id, after a null check.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					// Any other entity is treated as not creative.
					return false;
				}
			}.checkGamemode(entity)) {
				// The slot key is "jutsu" followed by jutsu_key, and the stored value is the
				// component text of "jutsu.doryo.dango", not the key itself.
				entity.getPersistentData().m_128359_(
						"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						(Component.m_237115_("jutsu.doryo.dango").getString()));
				{
					Entity _ent = entity;
					// Only the logical server with a server instance issues the command; clients
					// skip the sound entirely.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Runs after the slot string is set, in the same order as the paid path.
				Bind2Procedure.execute(entity);
				// Deferred with a delay of 1 so the display sees the slot already written.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Both conditions are needed. A player who passes the nature_earth check but has
				// intelligence 9 falls to the can-not-learn message. A non-ServerPlayer always
				// fails this test.
				if ((entity instanceof ServerPlayer _plr13 && _plr13.m_9236_() instanceof ServerLevel ? _plr13.m_8960_()
						.m_135996_(_plr13.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_earth"))).m_8193_() : false)
						&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10)) {
					// A jutsu already present as a substring of learned_jutsu is slotted again
					// without charging.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
							.contains("jutsu.doryo.dango")) {
						entity.getPersistentData().m_128359_(
								"jutsu"
										+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								(Component.m_237115_("jutsu.doryo.dango").getString()));
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// Both thresholds must hold: 4 points with earth_skilled 49 is refused,
						// and 6 points with earth_skilled 50 leaves 2.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
								&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled >= 50) {
							{
								// Computed before ifPresent, so a missing capability leaves the
								// points unchanged.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point
										- 4;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Appended with no separator. Later contains checks still match,
								// but so would any longer name containing this one.
								String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
										+ "jutsu.doryo.dango";
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Stored after the charge, so a failure here would still leave the
							// points spent.
							entity.getPersistentData().m_128359_(
									"jutsu"
											+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									(Component.m_237115_("jutsu.doryo.dango").getString()));
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// Same broadcast as the other success paths: players within 64
									// blocks hear it at volume 2, pitch 1 and minimum volume 0.3.
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// Shown when a non-creative player lacks points or earth_skilled, and
							// only on the logical server.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
						}
					}
				} else {
					// Reached when the nature_earth check or the intelligence minimum fails.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
				}
			}
		}
	}
}
