/*
 * A nine tails area attack. It sets stop_sametime for 20, starts the animation effect with
 * amplifier 2, turns to its target, then hurts and pushes every living entity in the box around
 * it.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The nine tails' slam: every living entity within 6 takes 20 and is thrown away; other attacks wait 20 (stop_sametime).
 */
public class NinetailsAttack2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("stop_sametime", 1);
		NarutotoMod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128347_("stop_sametime", 0);
		});
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 2, false, false));
		FaceTargetProcedure.execute(entity);
		// The box is 12 across, 6 each way, so a hit in a corner can lie up to about 10.4 away
		// (the square root of 108). The caster and any tamables it owns are left out.
		for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(entity.m_20182_(), 12, 12, 12), e -> e != entity && !(e instanceof TamableAnimal _t && _t.m_269323_() == entity))) {
			_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (20));
			Vec3 _away = _hit.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
			// The push points from the caster to the hit, normalised, then doubled on x and z,
			// with 0.6 upward; a hit standing exactly on the caster's position has no direction
			// and gets only the lift.
			_hit.m_20334_(_away.f_82479_ * 2, 0.6, _away.f_82481_ * 2);
		}
	}
}
