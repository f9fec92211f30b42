package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.DaitoppaEntity;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An NPC's great breakthrough, modelled on MizuranpaJutsuNPCProcedure: gated by daitoppa_cd (cleared after 200 to 400); 10 after the charging sound the NPC faces its target and the shot flies along the look direction, tagged with its owner, level 10 and npc flag.
 */
public class DaitoppaJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// daitoppa_cd is a lock: 1 blocks recasts until the queued task clears it after a random 200 to 400.
		if (entity.getPersistentData().m_128459_("daitoppa_cd") == 0) {
			entity.getPersistentData().m_128347_("daitoppa_cd", 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
				entity.getPersistentData().m_128347_("daitoppa_cd", 0);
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
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "daitoppa")), SoundSource.PLAYERS, 2.5f, 1f);
				// Turned towards the target first, since the shot follows the look direction.
				FaceTargetProcedure.execute(entity);
				if (world instanceof ServerLevel _level) {
					BlockPos _pos = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					Entity _entityToSpawn = NarutotoModEntities.DAITOPPA.get().m_262496_(_level, BlockPos.m_274561_(_pos.m_123341_(), _pos.m_123342_() + 0.5, _pos.m_123343_()), MobSpawnType.MOB_SUMMONED);
					if (_entityToSpawn != null)
						_entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4);
				}
				// The nearest DaitoppaEntity around the caster is taken as the one just spawned.
				Entity _spawned = world.m_6443_(DaitoppaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))).findFirst().orElse(null);
				if (_spawned != null) {
					_spawned.getPersistentData().m_128359_("daitoppa_owner", entity.m_20149_());
					_spawned.getPersistentData().m_128347_("daitoppa_level", 10);
					_spawned.getPersistentData().m_128347_("npc_daitoppa", 1);
				}
				if (_spawned instanceof Mob _entToAttack && entity instanceof LivingEntity _entAttacker)
					_entToAttack.m_6710_(_entAttacker);
			});
		}
	}
}
