/*
 * Casts a sharingan genjutsu from an NPC at whatever its AI is targeting. Two flags in the NPC's
 * persistent data set the timing: genjutsu_cd stops recasts, and stop_sametime blocks other jutsu
 * for 60. Each flag is set at once and cleared by its own queued task. The genjutsu itself lands
 * 10 after the cast, inside another queued task.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * An Uchiha NPC's sharingan genjutsu (NPC twin of SharinganGenjutsuProcedure): gated by genjutsu_cd (cleared after 200 to 400); its target within 10 is caught for 100.
 */
public class SharinganGenjutsuNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// genjutsu_cd is a lock: 1 blocks recasts until the queued task clears it after a random 200 to 400.
		if (entity.getPersistentData().m_128459_("genjutsu_cd") == 0) {
			// The lock is set before any queued work, so a second call in the same moment sees 1
			// and does nothing.
			entity.getPersistentData().m_128347_("genjutsu_cd", 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
				entity.getPersistentData().m_128347_("genjutsu_cd", 0);
			});
			// stop_sametime keeps other jutsu from starting for 60.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			// The animation effect lasts 60, the same span as stop_sametime.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			// The target is read only when the task runs, so it is the target the NPC holds 10
			// later, not at the cast.
			NarutotoMod.queueServerWork(10, () -> {
				LivingEntity _target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				// The test against 100 compares a squared distance, so the reach is 10; a target
				// 11 away escapes entirely.
				if (_target != null && entity.m_20280_(_target) <= 100) {
					if (!_target.m_9236_().m_5776_())
						_target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100, 1, false, false));
					if (!_target.m_9236_().m_5776_())
						_target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
					if (!_target.m_9236_().m_5776_())
						_target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
				}
				// The sharingan sound plays when the task runs whether or not a target was caught.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5f, 1f);
			});
		}
	}
}
