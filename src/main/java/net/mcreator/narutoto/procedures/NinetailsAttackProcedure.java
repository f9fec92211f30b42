/*
 * A nine tails single-target attack. It sets stop_sametime for 20, starts the animation effect
 * with amplifier 1 and turns to its target; if that target is close enough, it deals 30 jutsu
 * damage and throws it. The roar always plays on the server.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * The nine tails' claw: its target within 8 takes 30 and is thrown back; other attacks wait 20 (stop_sametime).
 */
public class NinetailsAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("stop_sametime", 1);
		NarutotoMod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128347_("stop_sametime", 0);
		});
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 1, false, false));
		FaceTargetProcedure.execute(entity);
		// Only a Mob has a target here; any other caller gets null and skips the hit, while the
		// tag, the effect and the roar still happen.
		LivingEntity _target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
		// 64 is 8 squared, matching a reach of 8, so a target 8.5 away is missed.
		if (_target != null && entity.m_20280_(_target) <= 64) {
			_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (30));
			// The throw follows the caster's look, which FaceTargetProcedure has just aimed at the
			// target, so the target is pushed away at 3 times the horizontal look components with
			// 0.4 upward.
			_target.m_20334_(entity.m_20154_().f_82479_ * 3, 0.4, entity.m_20154_().f_82481_ * 3);
		}
		if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "ninetails_roar")), SoundSource.PLAYERS, 2.5f, 1f);
	}
}
