/*
 * Lets a Pain mob summon the naraka path. The persistent jigokudo_cd lock and the stop_sametime
 * flag are raised together and cleared by queued tasks. The cast plays a sound and a 60-tick
 * animation, and 10 later a JigokudoNPCEntity is spawned 2 blocks east of the caster, unless one
 * is already near, and aimed at the caster's current target.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.JigokudoNPCEntity;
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
import net.minecraft.world.phys.AABB;

/**
 * Pain summons the naraka path: gated by jigokudo_cd (cleared after 800 to 1600); the summoned path takes on Pain's target.
 */
public class JigokudoNPCJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// jigokudo_cd is a lock: 1 blocks recasts until the queued task clears it after a random 800 to 1600.
		if (entity.getPersistentData().m_128459_("jigokudo_cd") == 0) {
			// The lock is set before any task is queued, so a second call in the same tick finds 1
			// and does nothing.
			entity.getPersistentData().m_128347_("jigokudo_cd", 1);
			// The delay is an integer from 800 to 1600 inclusive, drawn from a new RandomSource on
			// each cast.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 800, 1600), () -> {
				entity.getPersistentData().m_128347_("jigokudo_cd", 0);
			});
			// stop_sametime keeps other jutsu from starting for 60.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "pain")), SoundSource.PLAYERS, 2.5f, 1f);
			NarutotoMod.queueServerWork(10, () -> {
				// One naraka path at a time: none is summoned while one stands within 30.
				if (world.m_6443_(JigokudoNPCEntity.class, AABB.m_165882_(entity.m_20182_(), 60, 60, 60), e -> true).isEmpty() && world instanceof ServerLevel _level) {
					Entity _entityToSpawn = NarutotoModEntities.JIGOKUDO_NPC.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					// The target is copied once at spawn; if the caster has no target, the
					// summoned path is given none.
					if (_entityToSpawn instanceof Mob _summoned && entity instanceof Mob _caster && _caster.m_5448_() != null)
						_summoned.m_6710_(_caster.m_5448_());
				}
			});
		}
	}
}
