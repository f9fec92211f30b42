/*
 * On every living-entity tick, this handler acts only when the ticking entity is a
 * SusanooAttackDummyEntity. On a server level it spawns four SPHERE_10_DUMMY entities stacked over
 * the dummy. It then pushes the dummy along its facing and queues a 1000-point m_6469_ on it.
 * Finally it sweeps two cubes, one at the dummy and one 20 blocks above, for living targets, and
 * hits each with m_6469_ plus three effects. Who is hit depends on the dummy's persistent tags
 * jutsu_owner, sword_npc and jutsu_level, on the NINJUTSU_PVP game rule, and on aggro_only_mode
 * read from the dummy's m_5448_. Because it runs on every tick the dummy is alive, every step
 * repeats on every tick, including the spawns and the queued m_6469_.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SusanooAttackDummyEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SusanooDummyDamageProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every other entity returns here, so a non-dummy costs only this instanceof check per
		// tick.
		if (entity instanceof SusanooAttackDummyEntity) {
			// Spawning is skipped when world is not a ServerLevel, while the motion, queued work
			// and sweeps below still run.
			if (world instanceof ServerLevel _level) {
				// The four spawn blocks differ only in their y offset of 0, 8, 16 and 24; a dummy
				// at y=64 yields spheres at 64, 72, 80 and 88.
				Entity entityToSpawn = NarutotoModEntities.SPHERE_10_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The spawn call can return null, so the random yaw (a random value times 360)
					// is set only when a sphere was created.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = NarutotoModEntities.SPHERE_10_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(x, y + 8, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = NarutotoModEntities.SPHERE_10_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(x, y + 16, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = NarutotoModEntities.SPHERE_10_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(x, y + 24, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
			// Motion takes only the x and z parts of m_20154_, each times 5, with zero vertical
			// part; a value of (0.6, y, 0.8) gives (3, 0, 4).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 5, 0, entity.m_20154_().f_82481_ * 5));
			// Remove the dummy itself after 10 ticks
			NarutotoMod.queueServerWork(10, () -> entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000));
			{
				// First sweep: a zero-size box at the dummy's position grown by 10 via m_82400_,
				// with candidates sorted by m_20238_ to the centre so that nearer ones are handled
				// first.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// TargetNotNullProcedure gets only the dummy, so this gate passes or fails
					// every candidate alike.
					if (TargetNotNullProcedure.execute(entity)) {
						// Excludes the dummy itself, non-living entities, and the entity whose
						// m_20149_ equals the jutsu_owner string. sword_npc 0 takes this branch,
						// sword_npc 1 takes the else-if below, and any other value hits nothing.
						if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entity.getPersistentData().m_128461_("jutsu_owner")).equals(entityiterator.m_20149_()) && entity.getPersistentData().m_128459_("sword_npc") == 0) {
							if (entityiterator instanceof Player) {
								// Players are hit only while the NINJUTSU_PVP game rule is on;
								// there is no owner or aggro filter for them.
								if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
									// The damage source is credited to the dummy's m_5448_, or to
									// null if the dummy is not a Mob, and the amount is the
									// dummy's jutsu_level narrowed to float.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), (float) entity.getPersistentData().m_128459_("jutsu_level"));
									// Three effects follow each hit: f_19606_ for 20 ticks at
									// amplifier 10, GENJUTSU for 40 ticks at amplifier 1, and
									// f_19597_ for 40 ticks at amplifier 10.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
								}
							} else {
								// A non-player whose rasen_owner tag equals the dummy's
								// jutsu_owner is skipped.
								if (!(entity.getPersistentData().m_128461_("jutsu_owner")).equals(entityiterator.getPersistentData().m_128461_("rasen_owner"))) {
									// With aggro_only_mode off, every other non-player qualifies.
									// With it on, only a mob whose m_5448_ is the dummy's m_5448_, or a
									// TamableAnimal with m_269323_ equal to it, qualifies.
									if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode || ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
											&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toa ? _toa.m_269323_() : null)))) {
										// Damage needs a non-null m_5448_ on the dummy, but the
										// three effects below are applied whether or not damage
										// was dealt.
										if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), (float) entity.getPersistentData().m_128459_("jutsu_level"));
										}
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
									}
								}
							}
						} else if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entity.getPersistentData().m_128461_("jutsu_owner")).equals(entityiterator.m_20149_()) && entity.getPersistentData().m_128459_("sword_npc") == 1) {
							// In sword_npc mode the PvP game rule, rasen_owner and aggro_only_mode
							// checks are all bypassed, so players and other mobs are hit the same
							// way.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), (float) entity.getPersistentData().m_128459_("jutsu_level"));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
						}
					}
				}
			}
			{
				// Second sweep, centred 20 blocks above the dummy (a dummy at y=64 gives a centre
				// at 84). It repeats the first sweep's rules line for line, so a change to one
				// sweep must be copied to the other.
				final Vec3 _center = new Vec3(x, y + 20, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (TargetNotNullProcedure.execute(entity)) {
						if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entity.getPersistentData().m_128461_("jutsu_owner")).equals(entityiterator.m_20149_()) && entity.getPersistentData().m_128459_("sword_npc") == 0) {
							if (entityiterator instanceof Player) {
								// Same PvP gate as in the first sweep.
								if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), (float) entity.getPersistentData().m_128459_("jutsu_level"));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
								}
							} else {
								if (!(entity.getPersistentData().m_128461_("jutsu_owner")).equals(entityiterator.getPersistentData().m_128461_("rasen_owner"))) {
									// Same aggro_only_mode test as the first sweep, described
									// above it.
									if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode || ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
											&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toa ? _toa.m_269323_() : null)))) {
										// As in the first sweep, damage needs a non-null m_5448_,
										// while the effects do not.
										if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), (float) entity.getPersistentData().m_128459_("jutsu_level"));
										}
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
									}
								}
							}
						} else if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entity.getPersistentData().m_128461_("jutsu_owner")).equals(entityiterator.m_20149_()) && entity.getPersistentData().m_128459_("sword_npc") == 1) {
							// Sword-mode hit for the upper sweep, with the same amount and source
							// as the lower one.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), (float) entity.getPersistentData().m_128459_("jutsu_level"));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
						}
					}
				}
			}
		}
	}
}
