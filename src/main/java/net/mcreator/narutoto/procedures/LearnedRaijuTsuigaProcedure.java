/*
 * Lets a player bind the Raiju Tsuiga jutsu to their current jutsu slot. It does this only when
 * their ninja value is positive and no tails mode is the selected jutsu. Creative-mode players get
 * it at no cost. Other players must be a ServerPlayer passing the narutoto:nature_lightning check,
 * and they either re-bind it for free if it is already learned or pay 2 jutsu points to learn it.
 * Each binding path writes the slot into the entity's persistent data, plays the learn sound,
 * calls Bind2Procedure and then queues JutsuSwichNameDisplayProcedure.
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

public class LearnedRaijuTsuigaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything runs, including FixRevokeBugProcedure.
		if (entity == null)
			return;
		FixRevokeBugProcedure.execute(entity);
		// Each capability read falls back to a fresh PlayerVariables when the capability is
		// absent. The selected name is compared with the translated text of the four tails keys,
		// not with the keys themselves.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0 && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
				.equals(Component.m_237115_("jutsu.tails_cloak").getString()) && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// The creative branch skips both the nature check and the point cost, so nothing is
			// deducted or appended to learned_jutsu here.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					// A server player reports its own game mode. Otherwise a Player is looked up
					// through the Minecraft client singleton by profile id, and a missing entry
					// gives false.
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity))) {
				// The slot key is "jutsu" followed by the string form of jutsu_key, and the value
				// stored is the translated jutsu name.
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						Component.m_237115_("jutsu.raiju_tsuiga").getString());
				{
					Entity _ent = entity;
					// The playsound command runs only when the server is available, with
					// permission level 4 and the entity as source. It reaches every player within
					// 64 blocks at volume 2, pitch 1 and minimum volume 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				}
				// The name display is handed to queueServerWork with a delay of 1 instead of being
				// called inline after Bind2Procedure.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// A non-creative entity that is not a ServerPlayer, or that fails the
				// nature_lightning check, falls to the "can not learn" message below.
				if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_()
						.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation(("narutoto:nature_lightning")))).m_8193_()) {
					// contains is a substring test on one concatenated string, so any stored text
					// holding "jutsu.raiju_tsuiga" counts as learned and re-binding costs nothing.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.raiju_tsuiga")) {
						entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
								Component.m_237115_("jutsu.raiju_tsuiga").getString());
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// The cost is exactly 2. For example, 5 points leave 3, while 1 point
						// sends the "can not learn" message and changes nothing.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 2) {
							{
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 2;
								// ifPresent writes nothing when the capability is absent, yet the
								// slot write and sound further down still happen.
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The key is appended with no separator, so a list already holding
								// "jutsu.raikyu" becomes "jutsu.raikyujutsu.raiju_tsuiga".
								String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.raiju_tsuiga";
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Points and the learned list are updated and synced before the slot
							// is written and Bind2Procedure runs.
							entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
									Component.m_237115_("jutsu.raiju_tsuiga").getString());
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
								}
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// The refusal message is sent only from the server-side call, so the
							// player does not get it twice.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.can.not.learn").getString()), (false));
						}
					}
				} else {
					// This is reached when the nature_lightning check fails, whatever the player's
					// points.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.can.not.learn").getString()), (false));
				}
			}
		}
	}
}
