/*
 * Starts the NPC's devastation only when chibaku_cd is 0. It sets the lock, blocks other jutsu for
 * 100 with stop_sametime, gives a 100-long animation and plays the pain sound. Twenty later it
 * reads the mob's current attack target and spawns the core 20 above it with a fixed chibaku_level
 * of 40. A call while the lock is 1 does nothing.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Pain's planetary devastation: gated by chibaku_cd (cleared after 1200 to 2400); 20 after the cast the core appears 20 above the target, tagged chibaku_owner.
 */
public class ChibakuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// chibaku_cd is a lock: 1 blocks recasts until the queued task clears it after a random 1200 to 2400.
		if (entity.getPersistentData().m_128459_("chibaku_cd") == 0) {
			entity.getPersistentData().m_128347_("chibaku_cd", 1);
			// The bounds are inclusive, so the lock lasts 1200 to 2400.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 1200, 2400), () -> {
				entity.getPersistentData().m_128347_("chibaku_cd", 0);
			});
			// stop_sametime keeps other jutsu from starting for 100.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(100, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 100, 1, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "pain")), SoundSource.PLAYERS, 2.5f, 1f);
			NarutotoMod.queueServerWork(20, () -> {
				// The target is read when the task runs, not at the cast. A non-Mob caster or a
				// mob without a target spawns no core, though the sound below still plays.
				LivingEntity _target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				if (_target != null && world instanceof ServerLevel _level) {
					// The position is floored to a block: a target at (10.7, 64, -3.2) gives a
					// core at (10, 84, -4).
					Entity _entityToSpawn = NarutotoModEntities.CHIBAKU_TENSEI.get().m_262496_(_level, BlockPos.m_274561_(_target.m_20185_(), _target.m_20186_() + 20, _target.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (_entityToSpawn != null) {
						// Motion is zeroed so the core starts still.
						_entityToSpawn.m_20334_(0, 0, 0);
						_entityToSpawn.getPersistentData().m_128359_("chibaku_owner", entity.m_20149_());
						// The NPC's level is a fixed 40, while ChibakuTenseiJutsuProcedure's
						// starts at 50 and grows with the caster's stats.
						_entityToSpawn.getPersistentData().m_128347_("chibaku_level", 40);
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chibaku_tensei")), SoundSource.PLAYERS, 2.5f, 1f);
			});
		}
	}
}
