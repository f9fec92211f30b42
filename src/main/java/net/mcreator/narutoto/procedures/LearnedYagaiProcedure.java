/*
 * Lets a player learn or equip the Yagai jutsu, with the same gates as the other learn procedures
 * but stricter numbers. FixRevokeBugProcedure runs first, then the method goes on only for a ninja
 * whose chosen jutsu is not a tails form. Creative mode binds the jutsu for free. Otherwise it
 * needs intelligence 20 and either a prior entry in learned_jutsu, or 8 jutsu points and
 * taijutsu_skilled 300. A purchase also spends the points, records the key and grants the
 * narutoto:learn_yagai advancement. Success always ends with the slot write, the sound,
 * Bind2Procedure and a queued JutsuSwichNameDisplayProcedure call.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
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

public class LearnedYagaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning on null comes before every capability access and before FixRevokeBugProcedure.
		if (entity == null)
			return;
		// Runs ahead of all the checks that read the capability.
		FixRevokeBugProcedure.execute(entity);
		// Every read builds a default PlayerVariables as fallback, so a missing capability means
		// default values. If this fails, for example while tails_cloak is the chosen jutsu,
		// nothing happens and no message is sent.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja > 0 && !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// On the server, a ServerPlayer's game mode decides the result. On the client, the
			// connection's player-info entry for the profile id decides it, and false is returned
			// if that entry is absent. Non-player entities are never creative.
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
				// The slot key is "jutsu" joined with jutsu_key, and it holds the translated jutsu
				// text. The creative path leaves points and learned_jutsu untouched.
				entity.getPersistentData().m_128359_("jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key, Component.m_237115_("jutsu.yagai").getString());
				{
					Entity _ent = entity;
					// The command runs only when the level is not client side and a server exists.
					// It is sent as a level 4 source at the entity, to players within 64 blocks.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Bind2Procedure runs in the same call, while the name display waits on the server
				// work queue with delay 1.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// A threshold of 20 here, against 15 for Ura Renge. Failing it sends the message
				// at the final else even if Yagai was learned earlier.
				if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_intelligence >= 20) {
					// A substring match, so an earlier purchase anywhere in the concatenated
					// string counts.
					if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).learned_jutsu.contains("jutsu.yagai")) {
						entity.getPersistentData().m_128359_("jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key, Component.m_237115_("jutsu.yagai").getString());
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_point >= 8 && entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).taijutsu_skilled >= 300) {
						{
							// Example: 10 points leave 2. The condition already requires at least
							// 8, so the result stays non-negative.
							double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_point - 8;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Appending without a separator joins keys end to end, which is why
							// the check above uses contains.
							String _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).learned_jutsu + "jutsu.yagai";
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The advancement is granted only on purchase, not in creative mode or on
						// re-equip. Only a ServerPlayer can receive it.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_yagai"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// Every criterion still listed as remaining is awarded, so the
							// advancement completes. If it is already done, nothing is awarded.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// Written after the cost, the record and the advancement, so a bound jutsu
						// in this branch always follows a completed purchase.
						entity.getPersistentData().m_128359_("jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key, Component.m_237115_("jutsu.yagai").getString());
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
												_ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						// Same ending as the other success branches.
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// The player lacks either 8 points or taijutsu_skilled 300. Only a
						// server-side player receives text.can.not.learn.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
					}
				} else {
					// Intelligence below 20 refuses both learning and re-equipping.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			}
		}
	}
}
