/*
 * Makes an NPC cast a water-wave jutsu when its "mizuranpa_cd" flag is 0. The cast sets that flag
 * and clears it after a random 200–400 ticks; it also sets "stop_sametime" for 60 ticks, applies a
 * 60-tick animation effect and plays a charging sound. Ten ticks later a queued task plays the
 * cast sound and turns the caster toward its current target. The same task then spawns the
 * projectile ahead of it and launches it along its look direction. It finally tags the projectile
 * with caster data. All delays go through NarutotoMod.queueServerWork.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KiriChuninEntity;
import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MizuranpaJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// Any nonzero cooldown value skips the whole cast.
		if (entity.getPersistentData().m_128459_("mizuranpa_cd") == 0) {
			entity.getPersistentData().m_128347_("mizuranpa_cd", (1));
			// A new delay is drawn for each cast, so with a draw of 300 the caster cannot cast
			// again for 300 ticks.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
				entity.getPersistentData().m_128347_("mizuranpa_cd", (0));
			});
			entity.getPersistentData().m_128347_("stop_sametime", (1));
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", (0));
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			if (entity != null) {
				if (!entity.m_9236_().m_5776_()) {
					Level _level = entity.m_9236_();
					if (_level instanceof ServerLevel _serverLevel)
						_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
			}
			// The 10-tick delay separates the charging sound from the actual wave.
			NarutotoMod.queueServerWork(10, () -> {
				if (entity != null) {
					if (!entity.m_9236_().m_5776_()) {
						Level _level = entity.m_9236_();
						if (_level instanceof ServerLevel _serverLevel)
							_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "mizuranpa")), SoundSource.PLAYERS, 2.5f, 1f);
					}
				}
				// Aims one block above the target's base position; with no target the caster keeps
				// its current facing.
				if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null)
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				Entity _spawned = null;
				// A clip is cast from the eye position one block along the view vector. Its hit
				// position gives the spawn block, with 0.5 added to y. The same clip runs three
				// times, once per coordinate. When not on a ServerLevel nothing spawns, and the
				// tagging below is skipped.
				if (world instanceof ServerLevel _level) {
					// Spawn the projectile one block ahead of the caster's eyes and launch it along the look direction
					Entity entityToSpawn = NarutotoModEntities.MIZURANPA.get().m_262496_(_level, BlockPos.m_274561_(
							entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_(),
							entity
									.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_() + 0.5,
							entity
									.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The velocity is four times the caster's look vector.
						entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4);
					}
					_spawned = entityToSpawn;
				}
				// The wave just spawned gets the caster's data, and the caster as its target.
				if (_spawned != null) {
					// Stores a string taken from the caster under "mizuranpa_owner" on the
					// projectile.
					_spawned.getPersistentData().m_128359_("mizuranpa_owner", entity.m_20149_());
					if (_spawned instanceof Mob _entToAttack && entity instanceof LivingEntity _entAttacker)
						_entToAttack.m_6710_(_entAttacker);
					// Only waves cast by Kiri chunin or jonin get the "mizuranpa_npc" flag; other
					// casters leave it unset.
					if (entity instanceof KiriChuninEntity || entity instanceof KiriJoninEntity) {
						_spawned.getPersistentData().m_128347_("mizuranpa_npc", (1));
					}
				}
			});
		}
	}
}
