/*
 * Starts an NPC's wind blade in three steps on the server work queue. At once it sets the
 * kaze_no_yaiba_cd and stop_sametime flags in the entity's persistent data, gives the animation
 * effect and plays the charging sound. 10 later it turns the entity toward its target and runs the
 * attack. Each flag is cleared only by its own queued task, so any call made in between sees 1 and
 * does nothing.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC's wind blade: gated by kaze_no_yaiba_cd (cleared after 200 to 400); 10 after the charge it faces its target and
 * KazeNoYaibaAttackNPCProcedure cuts in front of it.
 */
public class KazeNoYaibaJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// kaze_no_yaiba_cd is a lock: 1 blocks recasts until the queued task clears it after a random 200 to 400.
		if (entity.getPersistentData().m_128459_("kaze_no_yaiba_cd") == 0) {
			entity.getPersistentData().m_128347_("kaze_no_yaiba_cd", 1);
			// The delay is drawn once per cast. A draw of 300 keeps this lock up for 300, however
			// short the stop_sametime lock is.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
				entity.getPersistentData().m_128347_("kaze_no_yaiba_cd", 0);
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
			// Facing runs in the same task, just before the attack, so the attack already sees the
			// new facing.
			NarutotoMod.queueServerWork(10, () -> {
				FaceTargetProcedure.execute(entity);
				KazeNoYaibaAttackNPCProcedure.execute(world, entity);
			});
		}
	}
}
