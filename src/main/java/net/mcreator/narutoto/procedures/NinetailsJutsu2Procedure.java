/*
 * Runs every living-entity tick and drives the battle behaviour of a NinetailsEntity. It acts only
 * while persistent data "if_battle" is 1 and the entity is not under GENJUTSU. Each tick it either
 * runs one of two attack procedures or, rarely, starts a tailbeast bomb sequence. The bomb
 * sequence uses scheduled server work to play a sound, apply effects, face the target, spawn a
 * TailbeastBombBigEntity ahead of it and tag the nearest such bomb. Coordination between ticks and
 * the scheduled tasks relies only on persistent-data numbers: stop_sametime, can_attack, can_bomb,
 * bomb_cd and attack_cd.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.NinetailsEntity;
import net.mcreator.narutoto.entity.TailbeastBombBigEntity;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NinetailsJutsu2Procedure {
	/**
	 * Receives every living entity's tick, so the type and battle checks in the private execute
	 * keep other entities from doing anything.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; it takes the same path as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double roar = 0;
		double r = 0;
		double jutsu = 0;
		// All three conditions must hold: the entity is a Ninetails, "if_battle" is exactly 1, and
		// it has no GENJUTSU effect. Otherwise nothing runs, including the facing step at the end.
		if (entity instanceof NinetailsEntity && entity.getPersistentData().m_128459_("if_battle") == 1 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))) {
			// stop_sametime is 1 while a bomb sequence is running, from when it is set below until
			// 160 ticks later. During that time both normal attacks and a second bomb are blocked.
			if (entity.getPersistentData().m_128459_("stop_sametime") == 0) {
				if (entity.getPersistentData().m_128459_("can_attack") > 0) {
					// Both bounds are inclusive, so the roll is 1 or 2 and each attack procedure
					// is picked about half the time on every tick that can_attack stays positive.
					r = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (r == 1) {
						NinetailsAttackProcedure.execute(world, entity);
					} else {
						NinetailsAttack2Procedure.execute(world, entity);
					}
				} else if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && (entity.getPersistentData().m_128459_("can_bomb") <= 0 || (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) instanceof Player)) {
					{
						// Reached only when the mob has a target and either can_bomb is at or
						// below zero or the target is a Player. A roll of 1 to 100 with bomb_cd
						// exactly 1 gives a 1-in-100 chance of a bomb on each qualifying tick.
						jutsu = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
						if (jutsu == 1 && entity.getPersistentData().m_128459_("bomb_cd") == 1) {
							// Timeline counted from this tick (t=0): the sound plays at t=1, the
							// bomb spawns at t=106, stop_sametime clears at t=160, and bomb_cd
							// comes back somewhere in t=600 to 1200.
							entity.getPersistentData().m_128347_("stop_sametime", 1);
							{
								final Entity _ent = entity;
								NarutotoMod.queueServerWork(160, () -> {
									_ent.getPersistentData().m_128347_("stop_sametime", 0);
								});
							}
							// While bomb_cd is 0 the check above fails, so no new bomb can start
							// until the random 600 to 1200 tick timer sets it back to 1.
							entity.getPersistentData().m_128347_("bomb_cd", 0);
							{
								final Entity _ent = entity;
								NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 600, 1200), () -> {
									_ent.getPersistentData().m_128347_("bomb_cd", 1);
								});
							}
							// A 140-tick effect at amplifier 10 lasts until just past the moment
							// the bomb fires. The two false flags set ambient off and hide
							// particles.
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 10, false, false));
							{
								final Entity _ent = entity;
								// The delays nested inside this task (104 and 105) count from when
								// it runs at t=1, not from t=0.
								NarutotoMod.queueServerWork(1, () -> {
									if (_ent != null && !_ent.m_9236_().m_5776_()) {
										Level level_from_entity = _ent.m_9236_();
										if (level_from_entity instanceof ServerLevel server)
											server.m_6269_(null, _ent, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:tailbeast_bomb")), SoundSource.PLAYERS, (float) 5, (float) 1);
									}
									if (entity instanceof LivingEntity _entity)
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 60, 1, false, false));
									{
										// 1 + 104 places this effect at t=105, one tick before the
										// bomb spawns.
										NarutotoMod.queueServerWork(104, () -> {
											if (_ent instanceof LivingEntity _entity)
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 10, false, false));
										});
									}
									{
										// At t=106 the entity turns its eyes toward the target's
										// feet position. If the target was lost during the delay,
										// it keeps its current facing and still fires.
										NarutotoMod.queueServerWork(105, () -> {
											if ((_ent instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) != null)
												_ent.m_7618_(EntityAnchorArgument.Anchor.EYES,
														new Vec3((_ent instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20185_(), (_ent instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20186_(), (_ent instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20189_()));
											// spawn the bomb 7 blocks below the block in line of sight (up to 20 blocks away)
											if (world instanceof ServerLevel _level) {
												// The same ray is rebuilt for each coordinate. It
												// starts at the eyes and runs 20 blocks along the
												// view direction against visual block shapes. The
												// bomb spawns at that block's x, y - 7 and z.
												// Example: a hit at (100, 64, 200) spawns at (100,
												// 57, 200).
												Entity entityToSpawn = NarutotoModEntities.TAILBEAST_BOMB_BIG.get()
														.m_262496_(_level,
																BlockPos.m_274561_(entity.m_9236_()
																		.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20D)),
																				ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
																		.m_82425_().m_123341_(),
																		entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20D)),
																				ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
																				.m_82425_().m_123342_()
																				- 7,
																		entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20D)),
																				ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
																				.m_82425_().m_123343_()),
																MobSpawnType.MOB_SUMMONED);
												// Velocity is the look vector with horizontal parts
												// scaled by 8 and vertical left as is. Example: look
												// (0.6, -0.2, 0.8) gives (4.8, -0.2, 6.4).
												if (entityToSpawn != null) {
													entityToSpawn.m_20334_((entity.m_20154_().f_82479_ * 8), entity.m_20154_().f_82480_, (entity.m_20154_().f_82481_ * 8));
												}
											}
											// The box is 80 blocks on each axis centred on the
											// entity, reaching 40 each way. Each statement below
											// reruns the query, sorts by squared distance and
											// takes the closest bomb. The non-empty check keeps
											// orElse(null) from being dereferenced.
											if (!world.m_6443_(TailbeastBombBigEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 80, 80, 80), e -> true).isEmpty()) {
												(world.m_6443_(TailbeastBombBigEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 80, 80, 80), e -> true).stream()
														.sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128359_("bomb_owner", entity.m_20149_());
												(world.m_6443_(TailbeastBombBigEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 80, 80, 80), e -> true).stream()
														.sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128347_("npc_bomb", 1);
												// If that nearest bomb is a Mob, its target is set
												// to this Ninetails entity.
												if (((Object) world.m_6443_(TailbeastBombBigEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 80, 80, 80), e -> true).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
													}
												}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)) instanceof Mob _bombMob && entity instanceof LivingEntity _lvtTrg)
													_bombMob.m_6710_(_lvtTrg);
											}
										});
									}
								});
							}
						}
					}
				}
			}
			// Runs every battle tick whatever stop_sametime is. While attack_cd is 1 and a target
			// exists, the entity keeps its eyes turned to the target's feet.
			if (entity.getPersistentData().m_128459_("attack_cd") == 1 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_()));
		}
	}
}
