/*
 * Shared casting routine for NPC jutsu, driven by the tag names, sound, entity type and numbers
 * each caller passes. A first call sets the lock and stop_sametime tags, starts the animation and
 * the charging sound, and queues the delayed release; later calls do nothing until the lock task
 * clears the tag. The release turns the caster, spawns the projectile in front of it, writes the
 * caster's data under keys built from jutsu, and gives the spawned mob its target.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC throws a jutsu at its target (the form of MizuranpaJutsuNPCProcedure): gated by the LOCK value (cleared after
 * a random LOCKMIN to LOCKMAX); 10 after the charging sound the NPC faces its target and a TYPE entity flies along the
 * look direction at SPEED from UP above the eyes' ray end, tagged with its owner (JUTSU_owner), JUTSU_level LEVEL and the
 * NPCFLAG; its target is its caster, so that the hit is credited to it, or, for a HOUND, the caster's target.
 */
public class NPCThrowJutsuProcedure {
	/**
	 * lock and npcFlag are tag names on the caster and on the spawn, sound is a path in the
	 * narutoto namespace, and jutsu prefixes the two keys written on the spawn; for example,
	 * "fire" gives fire_owner and fire_level.
	 */
	public static void execute(LevelAccessor world, Entity entity, String lock, int lockMin, int lockMax, String sound, EntityType<?> type, double up, double speed, String jutsu, double level, String npcFlag, boolean hound) {
		if (entity == null)
			return;
		// The lock blocks recasts until the queued task clears it after a random lockMin to lockMax.
		if (entity.getPersistentData().m_128459_(lock) == 0) {
			entity.getPersistentData().m_128347_(lock, 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), lockMin, lockMax), () -> {
				entity.getPersistentData().m_128347_(lock, 0);
			});
			// stop_sametime keeps other jutsu from starting for 60.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			// The effect lasts 60, the same span as stop_sametime, with amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			// The charging sound plays at once; the jutsu's own sound follows when the delayed
			// task runs.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
			NarutotoMod.queueServerWork(10, () -> {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", sound)), SoundSource.PLAYERS, 2.5f, 1f);
				// Turned towards the target first, since the shot follows the look direction.
				FaceTargetProcedure.execute(entity);
				Entity _spawned = null;
				if (world instanceof ServerLevel _level) {
					// The ray is one block long from the eyes along the view, ignores fluids and
					// stops at block outlines; with nothing in the way, the result's block is the
					// one at the ray's end.
					BlockPos _pos = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					// up is added to that block's y before the position is built, and the spawn
					// may return null, which the checks below allow for.
					Entity _entityToSpawn = type.m_262496_(_level, BlockPos.m_274561_(_pos.m_123341_(), _pos.m_123342_() + up, _pos.m_123343_()), MobSpawnType.MOB_SUMMONED);
					if (_entityToSpawn != null)
						_entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * speed, entity.m_20154_().f_82480_ * speed, entity.m_20154_().f_82481_ * speed);
					_spawned = _entityToSpawn;
				}
				// The jutsu just spawned gets the caster's data.
				if (_spawned != null) {
					_spawned.getPersistentData().m_128359_(jutsu + "_owner", entity.m_20149_());
					_spawned.getPersistentData().m_128347_(jutsu + "_level", level);
					_spawned.getPersistentData().m_128347_(npcFlag, 1);
				}
				// A hound (the raiju, whose attack RaijuTsuigaCanAttackProcedure allows for an NPC's) hunts the caster's target.
				if (_spawned instanceof Mob _entToAttack && entity instanceof LivingEntity _entAttacker)
					_entToAttack.m_6710_(hound && entity instanceof Mob _caster ? _caster.m_5448_() : _entAttacker);
			});
		}
	}
}
