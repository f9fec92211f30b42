/*
 * Runs the almighty push for an NPC. The cast sets shinra_cd and stop_sametime in persistent data
 * at once, and separate queued tasks clear them. It also starts the animation and plays the first
 * sound. A further task 10 later hurts and scatters everything nearby and plays the second sound.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Pain's almighty push: gated by shinra_cd (cleared after 200 to 400); 10 after the cast everything within 8 is hurt (15) and pushed away.
 */
public class ShinraNPCJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// shinra_cd is a lock: 1 blocks recasts until the queued task clears it after a random 200 to 400.
		if (entity.getPersistentData().m_128459_("shinra_cd") == 0) {
			// Set before anything is queued, so only one cast can be pending until the random
			// delay clears it.
			entity.getPersistentData().m_128347_("shinra_cd", 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
				entity.getPersistentData().m_128347_("shinra_cd", 0);
			});
			// stop_sametime keeps other jutsu from starting for 60.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			// The "pain" sound marks the wind-up; "shinra_tensei" only plays when the delayed push
			// fires.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "pain")), SoundSource.PLAYERS, 2.5f, 1f);
			NarutotoMod.queueServerWork(10, () -> {
				// Every living entity within 8 but the caster is hurt and pushed away.
				for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(entity.m_20182_(), 16, 16, 16), e -> e != entity)) {
					// Flat 15 damage; unlike the player version, no skill or attribute adds to it.
					_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (15));
					// The direction is normalized, so the push strength does not depend on
					// distance; an entity at the caster's exact position gets a zero direction and
					// only the lift.
					Vec3 _away = _hit.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
					// Velocity is set, not added: it replaces the target's motion with 3 outward
					// on each horizontal axis and 0.8 up.
					_hit.m_20334_(_away.f_82479_ * 3, 0.8, _away.f_82481_ * 3);
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "shinra_tensei")), SoundSource.PLAYERS, 2.5f, 1f);
			});
		}
	}
}
