/*
 * Binds the Mokujoheki jutsu to the player's selected jutsu key, learning it first when needed.
 * After FixRevokeBugProcedure runs, the entity must have a positive ninja value and a chosen jutsu
 * name that is none of the four tails forms; otherwise nothing happens. Creative players get the
 * binding directly. Others need the narutoto:nature_wood advancement and either already have the
 * jutsu in learned_jutsu or pay 2 jutsu points to append it. Each successful path stores the name
 * under "jutsu"+jutsu_key, plays a sound, calls Bind2Procedure and queues
 * JutsuSwichNameDisplayProcedure with a delay of 1.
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

public class LearnedMokujohekiProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		// The null return guards every capability read below.
		if (entity == null)
			return;
		// Runs before any capability read, so the checks below see whatever state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// Each read falls back to a fresh PlayerVariables when the capability is absent, so the
		// test uses that object's defaults instead of failing. The four tails names are compared
		// to the resolved text of their translation keys, so jutsu_choosed_name has to hold that
		// same resolved text to block learning.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0 && !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_cloak").getString()))

				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_half").getString()))

				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_nine").getString()))

				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_full").getString())))) {
			// Creative players bind the jutsu without needing to learn it
			if (new Object() {
				// A server player is checked through its own game mode. A client-side player is
				// looked up by profile id in the connection's player info, and a missing entry
				// counts as not creative. Any other entity returns false.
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

				// Overwrites whatever was bound to the slot key built from jutsu_key.
				entity.getPersistentData().m_128359_(
						"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						(Component.m_237115_("jutsu.mokujoheki").getString()));
				{
					Entity _ent = entity;
					// Runs only when not on the client side and a server exists. The command is
					// issued at permission level 4 from the entity's position and plays the sound
					// to every player within 64 blocks at volume 2, pitch 1 and minimum volume
					// 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				// Binding runs first; the name display is queued so that it runs after it.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Requires the wood nature advancement
				if (entity instanceof ServerPlayer _plr9 && _plr9.m_9236_() instanceof ServerLevel && _plr9.m_8960_()
						.m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation(
								"narutoto:nature_wood")))
						.m_8193_()) {
					// learned_jutsu is a single string, so this is a substring test rather than a
					// list lookup.
					if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu).contains(

									("jutsu.mokujoheki"))) {
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								(Component.m_237115_("jutsu.mokujoheki").getString()));
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// Learning costs 2 points: 5 points leaves 3, while 1 point falls through
						// to the can-not-learn message.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 2) {
							{
								// The new value is computed from the fallback-aware read; if the
								// capability is absent, ifPresent does nothing and no points are
								// taken.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 2;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									// Each change is synced on its own, so the point deduction and
									// the learned list are sent separately.
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Appended with no separator, so "jutsu.a" becomes
								// "jutsu.ajutsu.mokujoheki"; the contains test above still finds
								// it.
								String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
										+ "jutsu.mokujoheki";
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The slot is bound only after the point cost and learned list have
							// been written.
							entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, (Component.m_237115_("jutsu.mokujoheki").getString()));
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
							// Same order as the other paths: bind, then queue the name display.
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// The message is sent only on the server side; passing false shows it
							// in chat rather than the action bar.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
						}
					}
				} else {
					// Reached when the entity is not a server player or lacks the wood nature
					// advancement.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
				}
			}
		}
	}
}
