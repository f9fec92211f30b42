/*
 * Starts an NPC's chidori only when its persistent "chidori_cd" value is 0. It then sets that
 * value to 1, holds "stop_sametime" at 1 for 40 ticks, plays a charging sound and applies a
 * 60-tick animation effect. Ten ticks later it raises "if_chidori" and "if_hand_jutsu" and plays
 * two chidori sounds. Nothing in this file sets "chidori_cd" back to 0.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ChidoriJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// A missing key reads as 0, so an entity that has never cast passes. The value becomes 1
		// before any queued work runs, so a repeat call cannot start a second cast.
		if (entity.getPersistentData().getDouble("chidori_cd") == 0) {
			entity.getPersistentData().putDouble("chidori_cd", 1);
			entity.getPersistentData().putDouble("stop_sametime", 1);
			// Delays count in server ticks, so "stop_sametime" clears 40 ticks after the cast,
			// which is 30 ticks after the flags below are raised.
			NarutotoMod.queueServerWork(40, () -> {
				entity.getPersistentData().putDouble("stop_sametime", 0);
			});
			if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
				_level.playSound(null, entity,
						BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "chargingchakra")),
						SoundSource.PLAYERS, 2.5f, 1);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			NarutotoMod.queueServerWork(10, () -> {
				entity.getPersistentData().putDouble("if_chidori", 1);
				entity.getPersistentData().putDouble("if_hand_jutsu", 1);
				if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
					_level.playSound(null, entity,
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "chidori")), SoundSource.PLAYERS, 2.5f, 1);
				if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
					_level.playSound(null, entity,
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "chidori_sasuke")), SoundSource.PLAYERS, 2.5f,
							1);
			});
		}
	}
}
