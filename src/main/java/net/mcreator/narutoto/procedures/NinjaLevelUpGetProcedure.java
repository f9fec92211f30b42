/*
 * At the end of each player tick on the server, keeps effects in line with the player's ninja
 * progress, but only once the ninja variable is non-zero. It keeps MobEffects.f_19596_ permanently
 * at amplifier 1 or more. It also sets MobEffects.f_19606_ by ninja_level tier: 10 gives amplifier
 * 0, 20 gives 1, 30 gives 2, 40 gives 3.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NinjaLevelUpGetProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Client-side ticks return here, so effects are changed only on the server.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		if (entity instanceof LivingEntity livingEntity) {
			// If the capability is absent, a fresh PlayerVariables object with its default values
			// is used.
			NarutotoModVariables.PlayerVariables vars = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables());
			if (vars.ninja == 0.0)
				return;
			// Reapplied only when the effect is missing or at amplifier 0. A duration of -1 makes
			// it last forever.
			if (!livingEntity.m_21023_(MobEffects.f_19596_) || livingEntity.m_21124_(MobEffects.f_19596_).m_19564_() < 1) {
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 1, false, false));
			}
			MobEffectInstance currentResistance = livingEntity.m_21124_(MobEffects.f_19606_);
			int currentAmplifier = currentResistance != null ? currentResistance.m_19564_() : -1;
			// A resistance amplifier of 4 or more is left untouched, and no tier change happens.
			if (currentAmplifier >= 4)
				return;
			int targetAmplifier = -1; 
			double level = vars.ninja_level;
			if (level >= 40) {
				targetAmplifier = 3;
			} else if (level >= 30) {
				targetAmplifier = 2;
			} else if (level >= 20) {
				targetAmplifier = 1;
			} else if (level >= 10) {
				targetAmplifier = 0;
			} else {
				// Below level 10, a non-zero eight_gates keeps whatever amplifier is present,
				// which means no change. With eight_gates at 0 the effect is removed.
				if (vars.eight_gates == 0.0) {
					targetAmplifier = -1;
				} else {
					targetAmplifier = currentAmplifier;
				}
			}
			// Example: level 25 targets amplifier 1. If the player already has 1, nothing is
			// reapplied.
			if (currentAmplifier != targetAmplifier) {
				if (targetAmplifier == -1) {
					livingEntity.m_21195_(MobEffects.f_19606_);
				} else {
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, targetAmplifier, false, false));
				}
			}
		}
	}
}
