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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sasuke's chidori spear: gated by eiso_cd (cleared after 200 to 400); 10 after the charge the target within 8 is struck.
 */
public class ChidoriEisoJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// eiso_cd is a lock: 1 blocks recasts until the queued task clears it after a random 200 to 400.
		if (entity.getPersistentData().m_128459_("eiso_cd") == 0) {
			entity.getPersistentData().m_128347_("eiso_cd", 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
				entity.getPersistentData().m_128347_("eiso_cd", 0);
			});
			// stop_sametime keeps other jutsu from starting for 60.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
			NarutotoMod.queueServerWork(10, () -> {
				// The chidori spear: a thrust of lightning along the look direction, 15 damage to the target within 8.
				FaceTargetProcedure.execute(entity);
				LivingEntity _target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				if (_target != null && entity.m_20280_(_target) <= 64) {
					_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (15));
					_target.m_20334_(entity.m_20154_().f_82479_ * 1, 0.4, entity.m_20154_().f_82481_ * 1);
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chidori")), SoundSource.PLAYERS, 2.5f, 1f);
			});
		}
	}
}
