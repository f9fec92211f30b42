/*
 * Runs a timed sword attack for an entity whose m_20202_() result is present, gated by a
 * "sword_cd" value in the entity's persistent data. If the gate is open, one call applies an
 * effect, raises the "sword_cd" and "stop_sametime" flags, may start an animation on a
 * SasukePerfectEntity, and queues later steps through NarutotoMod.queueServerWork. The step queued
 * with 15 applies a second effect. The step queued with 19 plays a sound by command, spawns a
 * SusanooAttackDummyEntity at a point found by a 20-long block ray from the m_20202_() entity, and
 * then tags, turns and targets the nearest such dummy. The flags live in persistent data, so any
 * other code reading those keys shares them.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.entity.SusanooAttackDummyEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SusanooSwordNPCProcedure {
	/**
	 * Expects a non-null entity. The world is used for spawning, for the dummy search and for the
	 * random yaw, and spawning happens only when it is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The attack runs only while "sword_cd" reads exactly 0. This method sets it to 1 and
		// nothing here sets it back, so further calls do nothing until other code clears the key.
		if (entity.getPersistentData().m_128459_("sword_cd") == 0) {
			// If m_20202_() is null, nothing happens at all, not even the cooldown flag, because
			// every later step aims from that entity.
			if (entity.m_20202_() != null) {
				{
					// The effect goes only on a living entity and only when m_5776_() is false; it
					// lasts 50 ticks at amplifier 10, and the two false arguments clear the
					// ambient and particle flags.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 10, false, false));
				}
				// "sword_cd" is set before any work is queued, so a second call in the same tick
				// is already refused.
				entity.getPersistentData().m_128347_("sword_cd", 1);
				// "stop_sametime" is raised now and lowered by whichever of the two queued resets
				// below runs first.
				entity.getPersistentData().m_128347_("stop_sametime", 1);
				{
					final Entity _ent = entity;
					// First reset of "stop_sametime", queued with 70. _ent holds the entity for
					// the lambda.
					NarutotoMod.queueServerWork(70, () -> {
						_ent.getPersistentData().m_128347_("stop_sametime", 0);
					});
				}
				{
					final Entity _ent = entity;
					// Second reset, with a delay from Mth.m_216271_ over a new RandomSource with
					// 320 and 640. Both resets write 0, so the later one changes nothing unless
					// something raised the flag again in between.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 320, 640), () -> {
						_ent.getPersistentData().m_128347_("stop_sametime", 0);
					});
				}
				// The animation is set only when the m_20202_() entity is a SasukePerfectEntity;
				// other types still get the rest of the attack.
				if (entity.m_20202_() instanceof SasukePerfectEntity) {
					((SasukePerfectEntity) entity.m_20202_()).setAnimation("attack.animation");
				}
				// Queued with 15, this applies a second effect for 38 ticks at amplifier 1, again
				// only to a living entity with m_5776_() false.
				NarutotoMod.queueServerWork(15, () -> {
					{
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 38, 1, false, false));
					}
				});
				// Queued with 19, this runs the rest of the attack in order: sound, spawn, then
				// dummy setup. The spawn must come before the search so that the new dummy can be
				// found in the box.
				NarutotoMod.queueServerWork(19, () -> {
					{
						Entity _ent = entity;
						// The command source has permission level 4 and takes its position from
						// m_20182_() and rotation from m_20155_(), so "~ ~ ~" is the entity's
						// spot. The sound plays in the player category to every player within 80
						// blocks, at volume 3, pitch 1 and minimum volume 0.3.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:susanoo_attack_perfect player @a[distance=..80] ~ ~ ~ 3 1 0.3");
					}
					// m_20202_() is asked again because this lambda runs later; if it is now null,
					// the sound has played but no dummy is spawned or set up.
					if (entity.m_20202_() != null) {
						// spawn the attack dummy at the block the vehicle looks at (up to 20 blocks), at the vehicle's height
						if (world instanceof ServerLevel _level) {
							// The ray runs from m_20299_(1f) along m_20252_(1f) times 20, stops at
							// block outlines and ignores fluids. Only the x and z of the hit block
							// are used, and y comes from m_20186_(). Example: a hit block (12, 64,
							// -3) with m_20186_() at 70.4 gives x 12 and z -3, with y built from
							// 70.4 whatever the hit block's height.
							Entity entityToSpawn = NarutotoModEntities.SUSANOO_ATTACK_DUMMY.get().m_262496_(_level,
									BlockPos.m_274561_(
											entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
													entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123341_(),
											entity.m_20202_().m_20186_(),
											entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
													entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED);
							// The spawn result can be null, so the yaw is set only on a spawned
							// dummy; the search below runs either way.
							if (entityToSpawn != null) {
								// The yaw is the level's random float times 360F, which gives a
								// random heading.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						// configure the nearest attack dummy around that spot and aim it at the owner
						if (!world
								.m_6443_(SusanooAttackDummyEntity.class,
										AABB.m_165882_(new Vec3(
												entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
														entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
														.m_123341_(),
												entity.m_20202_().m_20186_(), entity.m_20202_().m_9236_().m_45547_(new ClipContext(
														entity.m_20202_().m_20299_(1f),
														entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
												10, 10, 10),
										e -> true)
								.isEmpty()) {
							((Entity) world
									.m_6443_(SusanooAttackDummyEntity.class,
											AABB.m_165882_(new Vec3(
													entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
															.m_123341_(),
													entity.m_20202_().m_20186_(), entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f), entity.m_20202_()
																	.m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
													10, 10, 10),
											e -> true)
									.stream().sorted(new Object() {
										// The anonymous object's comparator orders entities by
										// m_20275_ to the hit block's x and z at m_20186_()
										// height, so findFirst after sorting yields the dummy
										// nearest that point. The search box comes from
										// AABB.m_165882_ around the same point with 10, 10, 10,
										// and the enclosing isEmpty check keeps this first
										// orElse(null) from producing null.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											// Stream.sorted is stable on this ordered stream, so
											// dummies at equal m_20275_ keep the order the query
											// returned. This first statement turns the dummy with
											// the EYES anchor toward a point from a second ray 30
											// long, 1.6 above m_20186_(), so it faces further
											// along the same line than the 20-long spawn ray
											// reached.
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_(),
											entity.m_20202_().m_20186_(),
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_()))
									.findFirst().orElse(null)).m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3(
													entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
															.m_123341_(),
													entity.m_20202_().m_20186_() + 1.6,
													entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f), entity.m_20202_()
																	.m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()));
							((Entity) world
									.m_6443_(SusanooAttackDummyEntity.class,
											AABB.m_165882_(new Vec3(
													entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
															.m_123341_(),
													entity.m_20202_().m_20186_(), entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f), entity.m_20202_()
																	.m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
													10, 10, 10),
											e -> true)
									.stream().sorted(new Object() {
										// Second lookup, which repeats the ray, box query and sort
										// from scratch and stores the string from m_20149_() under
										// "jutsu_owner" on the nearest dummy.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											// The isEmpty check was made once, before the first
											// statement. Each later statement runs its own query,
											// so all of them reach the same dummy only while that
											// dummy stays nearest to the point.
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_(),
											entity.m_20202_().m_20186_(),
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_()))
									.findFirst().orElse(null))
									.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
							((Entity) world
									.m_6443_(SusanooAttackDummyEntity.class,
											AABB.m_165882_(new Vec3(
													entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
															.m_123341_(),
													entity.m_20202_().m_20186_(), entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f), entity.m_20202_()
																	.m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
													10, 10, 10),
											e -> true)
									.stream().sorted(new Object() {
										// Third lookup, which sets "sword_npc" to 1 on the nearest
										// dummy.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_(),
											entity.m_20202_().m_20186_(),
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_()))
									.findFirst().orElse(null))
									.getPersistentData().m_128347_("sword_npc", 1);
							((Entity) world
									.m_6443_(SusanooAttackDummyEntity.class,
											AABB.m_165882_(new Vec3(
													entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
															.m_123341_(),
													entity.m_20202_().m_20186_(), entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f), entity.m_20202_()
																	.m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
													10, 10, 10),
											e -> true)
									.stream().sorted(new Object() {
										// Fourth lookup, which sets "jutsu_level" to 200 on the
										// nearest dummy.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_(),
											entity.m_20202_().m_20186_(),
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_()))
									.findFirst().orElse(null))
									.getPersistentData().m_128347_("jutsu_level", 200);
							// Fifth lookup, which keeps the nearest dummy in a local so the type
							// checks below can use it.
							Entity dummyEntity = (Entity) world
									.m_6443_(SusanooAttackDummyEntity.class,
											AABB.m_165882_(new Vec3(
													entity.m_20202_().m_9236_().m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_()
															.m_123341_(),
													entity.m_20202_().m_20186_(), entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f), entity.m_20202_()
																	.m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity.m_20202_())).m_82425_().m_123343_()),
													10, 10, 10),
											e -> true)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_(),
											entity.m_20202_().m_20186_(),
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_()))
									.findFirst().orElse(null);
							// A target is set only when the dummy is a Mob and the attacker is a
							// LivingEntity, and the attacker is passed to m_6710_. A dummy that is
							// not a Mob keeps its tags and facing but gets no target.
							if (dummyEntity instanceof Mob _entity && entity instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
						}
					}
				});
			}
		}
	}
}
