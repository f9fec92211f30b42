package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KakashiNPCEntity;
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
import net.minecraft.world.level.LevelAccessor;

/**
 * Performs the Kamui transfer for an NPC whose sharingan_range is positive and whose
 * kamui_transfer_cd is 0. It locks the NPC with stop_sametime and puts effects on itself for 133.
 * It then runs a timeline of queued callbacks: the transfer flag turns on at 33 and off at 133,
 * with the texture reset. The animation clears at 134, the lock lifts at 173, and the cooldown
 * ends after a random 333 to 633.
 */
public class KamuiTransferJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// sharingan_range > 0 means KakashiJutsuProcedure saw the target in its scan cube within
		// about the last 40 ticks.
		if (entity.getPersistentData().m_128459_("sharingan_range") > 0) {
			if (entity.getPersistentData().m_128459_("kamui_transfer_cd") == 0) {
				if (entity instanceof KakashiNPCEntity animatable) {
					animatable.setTexture("kakashi_hatake_sharingan");
				}
				entity.getPersistentData().m_128347_("kamui_transfer_cd", 1);
				entity.getPersistentData().m_128347_("stop_sametime", 1);
				// GENJUTSU on the NPC itself makes KakashiJutsuProcedure skip its ticks for 133,
				// so nothing else starts during the transfer.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 133, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 133, 10, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 133, 20, false, false));
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kamui")), SoundSource.PLAYERS, 2.5f, 1);
				NarutotoMod.queueServerWork(33, () -> {
					entity.getPersistentData().m_128347_("if_using_kamui_transfer", 1);
				});
				NarutotoMod.queueServerWork(133, () -> {
					if (entity instanceof KakashiNPCEntity animatable) {
						animatable.setTexture("kakashi_hatake");
					}
					entity.getPersistentData().m_128347_("if_using_kamui_transfer", 0);
				});
				NarutotoMod.queueServerWork(134, () -> {
					if (entity instanceof KakashiNPCEntity) {
						((KakashiNPCEntity) entity).setAnimation("empty");
					}
				});
				// stop_sametime is released 40 after the effects end at 133.
				NarutotoMod.queueServerWork(173, () -> {
					entity.getPersistentData().m_128347_("stop_sametime", 0);
				});
				NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 333, 633), () -> {
					entity.getPersistentData().m_128347_("kamui_transfer_cd", 0);
				});
			}
		}
	}
}
