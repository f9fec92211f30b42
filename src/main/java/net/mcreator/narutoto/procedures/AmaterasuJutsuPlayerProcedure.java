/*
 * Toggles the Amaterasu state held in a player's synced variables. execute does one of three
 * things: it refuses with an action-bar message, starts a wind-up, or switches the state off. It
 * chooses by Sharingan level, creative mode, the current state, an advancement, chakra, cooldown
 * and a wait flag. The wind-up plays a sound, applies two hidden effects and queues two tasks: one
 * sets if_using_amaterasu to 1, the other clears the persistent amaterasu_wait flag that blocks
 * overlapping wind-ups.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmaterasuJutsuPlayerProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// "amaterasu_wait" is released by a queued task that is not saved, so a flag saved at 1 by
		// a logout or a stop during the wind-up is cleared at login.
		event.getEntity().getPersistentData().m_128347_("amaterasu_wait", 0);
	}

	/**
	 * Each variable read goes through orElse, so a missing capability is read as a fresh
	 * PlayerVariables instead of failing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// The call is rejected unless if_sharigan is 2 or 3 or the entity is in creative mode.
		// Creative skips only this check, not the chakra, cooldown or wait checks below. The true
		// argument puts the message on the action bar.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan != 2 && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan != 3
				&& !new Object() {
					// Reads the game mode from the server player. On the client it reads the
					// connection's player-info entry, which may be null. Any other entity counts
					// as not creative.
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
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needtoopenmangekyo").getString()), true);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_using_amaterasu == 0) {
			// Players who have completed the narutoto:learn_eternal_sasuke advancement need 100
			// chakra. Everyone else, including entities that are not server players, takes the
			// branch needing 200. Chakra is only compared here, never subtracted.
			if (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
					&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eternal_sasuke"))).m_8193_()) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
					// A cooldown above zero blocks activation with the text.cooldown message. This
					// method never sets amaterasu_cd.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).amaterasu_cd <= 0) {
						// While amaterasu_wait is 1, a repeat call does nothing and shows no
						// message. The flag is released with delay 60, after the delay-50 task
						// that turns the state on, so a second press cannot queue another
						// activation. By the time the flag clears, if_using_amaterasu is already
						// 1, and the next call ends the technique.
						if (entity.getPersistentData().m_128459_("amaterasu_wait") == 0) {
							entity.getPersistentData().m_128347_("amaterasu_wait", 1);
							NarutotoMod.queueServerWork(60, () -> {
								entity.getPersistentData().m_128347_("amaterasu_wait", 0);
							});
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// The sound is played by a command run as the entity at
									// permission level 4, heard by every player within 64 blocks.
									// The stopsound in the shutdown branch cuts it off.
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _server ? _server : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:sasuke_amaterasu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							// Both effects last 50 ticks, the same number as the delay before the
							// state turns on, with amplifiers 10 and 1 and particles hidden. They
							// are applied only on the server.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 10, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 50, 1, false, false));
							// The state is set after the wind-up rather than at once, so
							// if_using_amaterasu stays 0 while the effects run.
							NarutotoMod.queueServerWork(50, () -> {
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.if_using_amaterasu = 1;
									capability.syncPlayerVariables(entity);
								});
							});
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
				}
			} else {
				// Same sequence as the 100-chakra branch above; only the threshold differs.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 200) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).amaterasu_cd <= 0) {
						if (entity.getPersistentData().m_128459_("amaterasu_wait") == 0) {
							entity.getPersistentData().m_128347_("amaterasu_wait", 1);
							NarutotoMod.queueServerWork(60, () -> {
								entity.getPersistentData().m_128347_("amaterasu_wait", 0);
							});
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _server ? _server : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:sasuke_amaterasu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 10, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 50, 1, false, false));
							NarutotoMod.queueServerWork(50, () -> {
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.if_using_amaterasu = 1;
									capability.syncPlayerVariables(entity);
								});
							});
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
				}
			}
		} else {
			// Turning off needs no chakra, cooldown or wait check and sets no cooldown. The state
			// is cleared and synced before the sounds are played.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.if_using_amaterasu = 0;
				capability.syncPlayerVariables(entity);
			});
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _server ? _server : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
							"playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
			}
			{
				// Stops the wind-up sound for players within 64 blocks in case it is still
				// playing.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _server ? _server : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
							"stopsound @a[distance=..64] player narutoto:sasuke_amaterasu");
				}
			}
		}
	}
}
