/*
 * Casts the player's Asa Kujaku technique and schedules its later phases. Gate level, chakra and
 * cooldown come from the player-variables capability and are written back with
 * syncPlayerVariables. A "no.animation" animation is set directly on the client or broadcast to
 * connections from the server. Delayed tasks set and clear the "asa_kujaku" flag in persistent
 * data, call AsaKujakuFinalHitProcedure at 115, and add taijutsu skill one step later. Creative
 * players skip the gate requirement and pay no cost, but still need the chakra and cooldown checks
 * to pass.
 */
package net.mcreator.narutoto.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class AsaKujakuJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// The gate check only rejects players who are below gate 6 and not in creative. The
		// anonymous object reads the game mode from the ServerPlayer on the server, or from the
		// client's player info on the client. A missing player info counts as not creative.
		if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).eight_gates >= 6) && !new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _plr) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.eight_gates6").getString()), true);
		} else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra >= 400) {
			// A cooldown of zero or less allows the cast. Any positive value shows the cooldown
			// message instead.
			if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).asa_kujaku_cd <= 0) {
				// Creative players keep their chakra and cooldown unchanged. Everyone else gets
				// the cooldown set to 20 and pays 400 chakra.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _plr) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						NarutotoModVariables.PlayerVariables _vars = (NarutotoModVariables.PlayerVariables) capability;
						{
							double _setval = 20;
							_vars.asa_kujaku_cd = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						NarutotoModVariables.PlayerVariables _vars = (NarutotoModVariables.PlayerVariables) capability;
						{
							// The new value is read back from the capability before subtracting,
							// so 1000 chakra becomes 600. The check above keeps the result from
							// going below zero.
							double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra - 400;
							_vars.chakra = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:asa_kujaku player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 115, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 10, false, false));
				// On the client, the entity is cast to Player without a check. This relies on this
				// procedure only being run for players.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "no.animation", true);
				}
				// On the server, the animation message with the entity id goes to every connection
				// that passes both connection checks, so all clients can play it.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
					List<? extends Connection> _cl;
					_cl = server.m_7654_().m_129919_().m_184193_();
					// The iteration is locked on the shared connection list so the list cannot
					// change during the loop.
					synchronized (_cl) {
						for (Iterator<? extends Connection> it = _cl.iterator(); it.hasNext();) {
							Connection _ce = it.next();
							if (!_ce.m_129537_()) {
								if (_ce.m_129536_())
									NarutotoMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("no.animation"), entity.m_19879_(), true), _ce,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// At 15 the player is held in place and "asa_kujaku" is raised for the strike
				// phase.
				NarutotoMod.queueServerWork(15, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 100, 10, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 100, 6, false, false));
					entity.getPersistentData().m_128347_("asa_kujaku", 1);
				});
				// At 105 the flag is cleared, ahead of the final hit at 115.
				NarutotoMod.queueServerWork(105, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, 12, false, false));
					entity.getPersistentData().m_128347_("asa_kujaku", 0);
				});
				// The final hit runs at 115 with a brief animation effect applied first.
				NarutotoMod.queueServerWork(115, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, 1, false, false));
					AsaKujakuFinalHitProcedure.execute(world, entity);
					// One task later, the world-wide "a_skilled" amount is added to the player's
					// taijutsu skill, so each completed cast gains the same increment.
					NarutotoMod.queueServerWork(1, () -> {
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							NarutotoModVariables.PlayerVariables _vars = (NarutotoModVariables.PlayerVariables) capability;
							{
								double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).taijutsu_skilled
										+ NarutotoModVariables.MapVariables.get(world).a_skilled;
								_vars.taijutsu_skilled = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					});
				});
			} else {
				// The cooldown message goes to the action bar, and only on the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
