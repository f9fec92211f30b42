/*
 * Plays one of four attack sounds, chosen at random with equal odds, from a living entity on the
 * server; non-living entities get no sound.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttackSound2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double random_number = 0;
		double r = 0;
		if (entity instanceof LivingEntity) {
			// Math.random returns a value in [0, 1), so the four quarter bands below cover every
			// outcome; for example, 0.6 falls in the third band and plays attack3.
			random_number = Math.random();
			if (random_number >= 0 && random_number <= 0.25) {
				// The sound is issued only through the server level, at volume 1.5 and pitch 1.0,
				// and with no player excluded from hearing it.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 1.5F, 1.0F);
			} else if (random_number > 0.25 && random_number <= 0.5) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack2")), SoundSource.PLAYERS, 1.5F, 1.0F);
			} else if (random_number > 0.5 && random_number <= 0.75) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack3")), SoundSource.PLAYERS, 1.5F, 1.0F);
			} else if (random_number > 0.75 && random_number <= 1) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack4")), SoundSource.PLAYERS, 1.5F, 1.0F);
			}
		}
	}
}
