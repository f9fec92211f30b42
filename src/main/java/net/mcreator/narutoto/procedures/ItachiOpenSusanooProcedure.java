/*
 * Starts an Itachi NPC's Susanoo in timed steps and ignores any entity that is not an
 * ItachiNPCEntity. It sets if_susanoo and stop_sametime to 1 at once, clears stop_sametime in work
 * queued with 80, applies an f_19597_ effect and plays the itachi_susanoo sound. Work queued with
 * 35 then starts the spawn animation, sets susanoo_particle and emits particles; work queued 2
 * after that swaps the texture.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.init.NarutotoModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ItachiOpenSusanooProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		if (entity instanceof ItachiNPCEntity) {
			entity.getPersistentData().m_128347_("if_susanoo", 1);
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(80, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			// The effect has duration 50 and amplifier 10.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 10, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "itachi_susanoo")), SoundSource.PLAYERS, 2.5F, 1.0F);
			NarutotoMod.queueServerWork(35, () -> {
				if (entity instanceof ItachiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("susanoo_spawn.animation");
				entity.getPersistentData().m_128347_("susanoo_particle", 1);
				// The particles use the x, y, z passed in at call time, not where the entity
				// stands when the queued work runs: 20 particles, spread 3 on each axis, with
				// speed 1.
				if ((world instanceof ServerLevel _level2))
					_level2.m_8767_((SimpleParticleType) (NarutotoModParticleTypes.ITACHI_SUSANOO_PARTICLES.get()), (x), (y), (z), 20, 3, 3, 3, 1);
				NarutotoMod.queueServerWork(2, () -> {
					if (entity instanceof ItachiNPCEntity replacement) {
						replacement.setTexture("itachi_with_susanoo");
					}
				});
			});
		}
	}
}
