/*
 * Fires a Susanoo arrow for an entity whose SUSANOO_TIME amplifier is 3 and whose shoot_cd is 0.
 * The immediate part sets shoot_cd, stop_sametime and no_hurt_a, plays two sounds and applies
 * three effects. Queued work clears the two flags at delay 50 and the cooldown at a random 200 to
 * 400. At delay 30 a live shooter turns toward its target and spawns an arrow 5 blocks overhead,
 * with its own facing and ten times its look vector as velocity. It then finds the arrow nearest
 * that spawn point and stamps it with the shooter's UUID and fixed values.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukeSusanooArrowEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SusanooShootNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity or one without the effect counts as amplifier 0 and is ignored.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())
				? _livEnt.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_()
				: 0) == 3) {
			if (entity.getPersistentData().m_128459_("shoot_cd") == 0) {
				entity.getPersistentData().m_128347_("shoot_cd", 1);
				entity.getPersistentData().m_128347_("stop_sametime", 1);
				entity.getPersistentData().m_128347_("no_hurt_a", 1);
				// The cooldown delay is 200 to 400 inclusive, so it always outlasts the 50-delay
				// flag clear.
				NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
					entity.getPersistentData().m_128347_("shoot_cd", 0);
				});
				NarutotoMod.queueServerWork(50, () -> {
					entity.getPersistentData().m_128347_("stop_sametime", 0);
					entity.getPersistentData().m_128347_("no_hurt_a", 0);
				});
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_shoot")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:sasuke_voice5")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
				// Effects are added only on the server: the animation effect lasts 60 at amplifier
				// 7, while GENJUTSU and the vanilla effect at amplifier 10 last 50, matching the
				// flag clear.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 7, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 50, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 10, false, false));
				// Fire the arrow 5 blocks above the shooter and tag the nearest arrow as its own
				NarutotoMod.queueServerWork(30, () -> {
					// Health is rechecked when the queued step runs; a non-living entity reads -1
					// and a dead one 0, so neither fires.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
						if (TargetNotNullProcedure.execute(entity)) {
							// Aims the eyes at the target's x and z and one block below its feet,
							// e.g. a target at y 64 gives an aim point at y 63; the pitch read
							// below comes from this.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - 1,
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
						}
						if (world instanceof ServerLevel _level) {
							// The spawn point is the block containing the point 5 above the
							// shooter, so fractional coordinates are floored.
							Entity entityToSpawn = NarutotoModEntities.SASUKE_SUSANOO_ARROW.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(entity.m_146908_());
								entityToSpawn.m_5618_(entity.m_146908_());
								entityToSpawn.m_5616_(entity.m_146908_());
								entityToSpawn.m_146926_(entity.m_146909_());
								// The look vector has unit length, so scaling it by 10 gives the
								// arrow a speed of 10 blocks per tick along the shooter's facing.
								entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 10, entity.m_20154_().f_82480_ * 10, entity.m_20154_().f_82481_ * 10);
							}
						}
						// AABB.ofSize with 20 reaches 10 blocks each way from the point 5 above
						// the shooter. Each following statement repeats the search and takes the
						// arrow nearest that point. That arrow gets jutsu_owner set to the
						// shooter's UUID string, npc_susanoo_arrow to 1 and jutsu_level to 80.
						if (!world
								.m_6443_(SasukeSusanooArrowEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), 20, 20, 20),
										e -> true)
								.isEmpty()) {
							((Entity) world
									.m_6443_(SasukeSusanooArrowEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), 20, 20, 20), e -> true)
									.stream().sorted(new Object() {
										// The comparator orders by squared distance to the given
										// point; the anonymous object lets the coordinates be
										// passed in as arguments.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()))
									.findFirst().orElse(null)).getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
							((Entity) world
									.m_6443_(SasukeSusanooArrowEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), 20, 20, 20), e -> true)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()))
									.findFirst().orElse(null)).getPersistentData().m_128347_("npc_susanoo_arrow", 1);
							((Entity) world
									.m_6443_(SasukeSusanooArrowEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), 20, 20, 20), e -> true)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()))
									.findFirst().orElse(null)).getPersistentData().m_128347_("jutsu_level", 80);
							if (((Object) world
									.m_6443_(SasukeSusanooArrowEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), 20, 20, 20), e -> true)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()))
									.findFirst().orElse(null)) instanceof Mob _entity && entity instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
						}
					}
				});
			}
		}
	}

}
