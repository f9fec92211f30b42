/*
 * Performs a close-range Susanoo punch for an entity whose SUSANOO_TIME amplifier is 2 and whose
 * fist_cd is 0. The call sets fist_cd, stop_sametime and no_hurt_a and applies three short
 * effects. Everything else runs as queued server work: sounds at delays 5 and 7, the hit at 9, the
 * flag clear at 40, and the cooldown reset at a random 100 to 200. The hit step writes the target
 * block into fx, fy and fz, and both the damage search and the effect spawn read those values
 * back.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SusanooFistNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity or a missing effect counts as amplifier 0, so only amplifier 2
		// selects this move; amplifier 3 belongs to the shoot procedure.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())
				? _livEnt.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_()
				: 0) == 2) {
			// A missing fist_cd key reads as 0, so a fresh entity can punch at once; setting it to
			// 1 right away blocks repeat calls until the random reset.
			if (entity.getPersistentData().m_128459_("fist_cd") == 0) {
				entity.getPersistentData().m_128347_("fist_cd", 1);
				entity.getPersistentData().m_128347_("stop_sametime", 1);
				entity.getPersistentData().m_128347_("no_hurt_a", 1);
				// Effects are added only on the server: a vanilla effect at amplifier 10 and
				// GENJUTSU last 20, and the animation effect lasts 60.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 5, false, false));
				// Mth.nextInt is inclusive, so the cooldown delay is 100 to 200 and always
				// outlasts the 40-delay flag clear.
				NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 100, 200), () -> {
					entity.getPersistentData().m_128347_("fist_cd", 0);
				});
				NarutotoMod.queueServerWork(40, () -> {
					entity.getPersistentData().m_128347_("stop_sametime", 0);
					entity.getPersistentData().m_128347_("no_hurt_a", 0);
				});
				NarutotoMod.queueServerWork(5, () -> {
					if (entity != null) {
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity,
									BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:sasuke_voice4")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
				});
				NarutotoMod.queueServerWork(7, () -> {
					if (entity != null) {
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity,
									BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:fist_whoosh")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
				});
				// The punch lands on the block the entity looks at, up to 4 blocks away
				NarutotoMod.queueServerWork(9, () -> {
					// The ray runs from the eye position to 4 blocks along the view vector,
					// hitting block outlines and ignoring fluids. A miss still carries the block
					// at the ray's end, so fx, fy and fz are always written. For example, an eye
					// at x 10.4 looking along +x at a block at x 13 stores fx 13.
					entity.getPersistentData().m_128347_("fx", entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_());
					entity.getPersistentData().m_128347_("fy", entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_());
					entity.getPersistentData().m_128347_("fz", entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_());
					{
						// The zero-size box at the stored corner is grown by 4 on each side, so fx
						// 13 spans x 9 to 17; hits are sorted nearest first.
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(new Vec3(entity.getPersistentData().m_128459_("fx"), entity.getPersistentData().m_128459_("fy"), entity.getPersistentData().m_128459_("fz")),
												new Vec3(entity.getPersistentData().m_128459_("fx"), entity.getPersistentData().m_128459_("fy"), entity.getPersistentData().m_128459_("fz"))).m_82400_(4),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.getPersistentData().m_128459_("fx"),
										entity.getPersistentData().m_128459_("fy"), entity.getPersistentData().m_128459_("fz")))))
								.toList();
						for (Entity entityiterator : _entfound) {
							// The caster is skipped, and only living entities take the 60 damage,
							// dealt as jutsu_damage with the caster as source.
							if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), 60);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_6_DUMMY.get().m_262496_(_level,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("fx"), entity.getPersistentData().m_128459_("fy"), entity.getPersistentData().m_128459_("fz")),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The random yaw falls between 0 and just under 360 degrees.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_()*360);
						}
					}
				});
			}
		}
	}

}
