/*
 * Teaches the Byakugan telescope to a player, or binds it again. It acts only when ninja is above
 * 0 and no tails form is chosen. A creative player binds at once. Anyone else needs the completed
 * learn_byakugan advancement, plus either an earlier learning recorded in learned_jutsu or 2 jutsu
 * points. Every successful path runs the same steps: it stores the translated name in the slot
 * named by jutsu_key, plays the learn sound through a command, runs Bind2Procedure, and one tick
 * later runs JutsuSwichNameDisplayProcedure. Refusals reach only a player on the server, as a chat
 * message.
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

/**
 * Lets a player learn the Byakugan telescope or bind it again to the current slot. Creative players
 * skip every requirement. Others need the learn_byakugan advancement and pay 2 jutsu points the
 * first time only, as the dojutsu board's first eye jutsu (the sharingan's) does.
 */
public class LearnedByakuganTelescopeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This call comes before any check, so it runs even when nothing is learned or bound.
		FixRevokeBugProcedure.execute(entity);
		// Nothing happens and no message is sent unless ninja is above 0 and none of the four
		// tails forms is the chosen jutsu.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& ((!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString())
						&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
								.equals(Component.m_237115_("jutsu.tails_half").getString())
						&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
								.equals(Component.m_237115_("jutsu.tails_nine").getString())
						&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
								.equals(Component.m_237115_("jutsu.tails_full").getString()))))) {
			// Creative mode binds straight away. It spends no points and does not record the jutsu
			// in learned_jutsu. Non-player entities count as not creative.
			if (new Object() {
				// On the server the game mode is read from the player directly. On the client it
				// is looked up in the connection's player list, and a missing entry counts as not
				// creative.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr)
						return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// The jutsu is bound by storing its translated name under "jutsu" plus the
					// current jutsu_key. Whatever that slot held before is overwritten.
					String _setval = Component.m_237115_("jutsu.byakugan_telescope").getString();
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
				}
				{
					Entity _ent = entity;
					// The sound runs only server side, as a level 4 command at the entity.
					// Everyone within 64 blocks hears it at volume 2, pitch 1, with a minimum
					// volume of 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Bind2Procedure runs only after the slot has been written.
				Bind2Procedure.execute(entity);
				// The name display runs one tick later, after Bind2Procedure has run.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Only a ServerPlayer can pass this check. A non-creative call on the client falls
				// to the message branch, which is also server only, so it does nothing.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_byakugan"))).m_8193_()) {
					// learned_jutsu is one concatenated string, so this is a substring test. A
					// jutsu that is already learned is bound again for free.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.byakugan_telescope")) {
						{
							// Rebinding repeats the creative steps in the same order: slot write,
							// sound, Bind2Procedure, then the delayed name display.
							String _setval = Component.m_237115_("jutsu.byakugan_telescope").getString();
							entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// A first learning costs 2 points; exactly 2 is enough and leaves 0.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 2) {
							{
								// Points drop by exactly 2, for example 5 to 3. Below 2 the player
								// gets the refusal message and nothing changes.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 2;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The key is appended with no separator, for example
								// "jutsu.xjutsu.byakugan_telescope". Because the contains check runs first,
								// it is never appended twice.
								String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.byakugan_telescope";
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// From here the steps match the rebind branch, after the cost and
								// the record have been written.
								String _setval = Component.m_237115_("jutsu.byakugan_telescope").getString();
								entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// Reached with the advancement but fewer than 2 points and no earlier
							// learning; nothing is spent or written.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
						}
					}
				} else {
					// Sent when the advancement is missing.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			}
		}
	}
}
