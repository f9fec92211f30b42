/*
 * Runs the combat behaviour of the Jiraiya NPC. Every living-entity tick goes through execute,
 * which only acts on a Jiraiya that is in battle, has a target, has none of three blocking effects
 * and is not mid-technique; it then rolls an integer and may start one of several techniques. All
 * state is kept as numeric flags in the entity's persistent data: stop_sametime blocks new rolls
 * while a technique plays, and per-technique locks stop repeats until a queued task resets them.
 * Each technique is staged through NarutotoMod.queueServerWork, so its sounds, effects, summons
 * and movement happen at set delays after the roll. Summoned toads and odama are linked back to
 * Jiraiya by storing his UUID string in their persistent data.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ChoOdamaForJiraiyaEntity;
import net.mcreator.narutoto.entity.GamabuntaEntity;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JirayaJustuProcedure {
	/**
	 * Fires for every living entity, not just Jiraiya, and does no filtering itself; it passes the
	 * entity's current level and coordinates, and execute does all the filtering.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Sets the locks to 0 as doubles so that they match the == 0 checks in execute.
	 */
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Each lock is released by a queued task that is not saved, so a lock saved at 1 is cleared when Jiraiya joins a level.
		if (event.getEntity() instanceof JiraiyaNPCEntity)
			for (String lock : new String[] {"if_jutsu", "if_fireball", "if_frog", "daiendan", "odama", "gamayu_cd"})
				event.getEntity().getPersistentData().m_128347_(lock, 0);
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does nothing unless every condition in the gate below holds, so almost all ticks return
	 * after a few persistent-data reads.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean fireball = false;
		// Holds this tick's roll; it is a double only because it is compared with plain integer
		// literals.
		double random = 0;
		double rasengan = 0;
		// Gate: the entity must be a JiraiyaNPCEntity with if_battle and has_target both 1, must
		// have none of the GENJUTSU, GENJUTSU_2 and NO_JUTSU effects, and stop_sametime must be 0.
		// Most techniques set stop_sametime, so the gate also keeps two techniques from
		// overlapping.
		if (entity instanceof JiraiyaNPCEntity && entity.getPersistentData().m_128459_("if_battle") == 1 && entity.getPersistentData().m_128459_("has_target") == 1
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
				&& !(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(NarutotoModMobEffects.NO_JUTSU.get())) && entity.getPersistentData().m_128459_("stop_sametime") == 0) {
			// Rolls from 1 to 40 inclusive, and each branch value has a 1 in 40 chance per tick.
			// Only 8 of the 40 values (1, 6, 7, 9, 10, 11, 12, 13) select a branch, so about one
			// tick in five picks one; at 20 ticks a second that is roughly four picks a second,
			// before locks and sage mode filter them.
			random = Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
			if (random == 1) {
				// Nothing in this method sets if_jutsu back to 0; the join handler is what resets
				// it.
				if (entity.getPersistentData().m_128459_("if_jutsu") == 0) {
					// Blocks every other branch for 40 ticks while the hand seals play.
					entity.getPersistentData().m_128347_("stop_sametime", 1);
					entity.getPersistentData().m_128347_("if_hand_jutsu", 1);
					NarutotoMod.queueServerWork(40, () -> {
						entity.getPersistentData().m_128347_("stop_sametime", 0);
					});
					entity.getPersistentData().m_128347_("if_jutsu", 1);
					// A second roll of 1 or 2 splits the rasengan evenly between its two variants.
					rasengan = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					// Sounds are played only when the entity's level is a server level, so client
					// ticks stay silent.
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "rasengan")), SoundSource.PLAYERS, 2.5F, 1.0F);
					// Stores the chosen variant in if_rasengan; variant 2 also plays the odama
					// sound.
					if (rasengan == 1) {
						entity.getPersistentData().m_128347_("if_rasengan", 1);
					} else {
						entity.getPersistentData().m_128347_("if_rasengan", 2);
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jiraiya_odama")), SoundSource.PLAYERS, 2.5F, 1.0F);
					}
				}
			} else if (random == 6) {
				// The fireball lock is independent of stop_sametime, so the fireball can't be
				// recast until the lock's own timer ends, even after the 40-tick block is over.
				if (entity.getPersistentData().m_128459_("if_fireball") == 0) {
					entity.getPersistentData().m_128347_("stop_sametime", 1);
					NarutotoMod.queueServerWork(40, () -> {
						entity.getPersistentData().m_128347_("stop_sametime", 0);
					});
					// Releases the lock after a random 100 to 400 ticks, which is 5 to 20 seconds
					// at 20 ticks a second.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 100, 400), () -> {
						entity.getPersistentData().m_128347_("if_fireball", 0);
					});
					entity.getPersistentData().m_128347_("if_fireball", 1);
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5F, 1.0F);
					// The 60-tick animation effect covers the charge-up plus the 10-tick delay
					// before the fireball is launched.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
					// The fireball is launched 10 ticks after the roll, so the sound and the aim
					// use Jiraiya's position at that later time.
					NarutotoMod.queueServerWork(10, () -> {
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "fireball")), SoundSource.PLAYERS, 2.5F, 1.0F);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5, false, false));
						// Turns Jiraiya's eyes toward a point 2 blocks above the target's feet,
						// and does so only when he is a Mob with a target.
						if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 2, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
						}
						Entity _spawned = null;
						// The same ray, from the eyes to 2 blocks along the look vector, is traced
						// three times: once each for x, y and z.
						if (world instanceof ServerLevel _level) {
							// spawn the fireball at the block hit two blocks ahead of the eyes
							Entity entityToSpawn = NarutotoModEntities.FIREBALL.get().m_262496_(_level,
									BlockPos.m_274561_(
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
													entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
													entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() + 0.7,
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
													entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED);
							// Gives the projectile a velocity of Jiraiya's look vector times 4, so
							// it flies the way he faced after turning.
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4);
							}
							_spawned = entityToSpawn;
						}
						// The fireball just spawned gets the owner UUID and npc_fireball = 2.
						if (_spawned != null) {
							_spawned.getPersistentData().m_128359_("fireball_owner", entity.m_20149_());
							_spawned.getPersistentData().m_128347_("npc_fireball", 2);
						}
					});
				}
			} else if (random == 7) {
				// Jumping has no lock and does not set stop_sametime, so every roll of 7 that
				// passes the gate triggers it.
				NPCJumpProcedure.execute(world, entity);
			} else if (random == 9) {
				// Frog genjutsu needs sagemode to be 1 and its own if_frog lock to be free.
				if (entity.getPersistentData().m_128459_("sagemode") == 1 && entity.getPersistentData().m_128459_("if_frog") == 0) {
					entity.getPersistentData().m_128347_("if_frog", 1);
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "frog")), SoundSource.PLAYERS, 2.5F, 1.0F);
					// Runs the particle command as Jiraiya with permission level 4, so the ~
					// coordinates resolve to his position.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
								entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"particle minecraft:shriek 1 ~ ~ ~ 10 10 10 3 2000 force");
					{
						// Uses the x, y, z captured at this tick and searches a box reaching 15
						// blocks from that point on every axis. Sorting by distance changes only
						// the order in which entities are handled, not which ones are.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips Jiraiya himself and players in creative or spectator mode. For
							// any entity that is not a player, checkGamemode returns false, so
							// mobs are always affected.
							if (entity != entityiterator && !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									// On the server the game mode comes from the ServerPlayer; on
									// the client it is looked up through the connection's player
									// info, and missing info counts as no match.
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) && !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))) {
								// Each affected entity gets three effects for 100 ticks: two
								// vanilla effects at amplifier 10 and GENJUTSU at amplifier 1.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100, 1, false, false));
							}
						}
					}
					// The frog lock is released after a random 200 to 400 ticks.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
						entity.getPersistentData().m_128347_("if_frog", 0);
					});
				}
			} else if (random == 10) {
				// The summoning branch runs only when the level check on Jiraiya's block position
				// passes and if_gama is 0.
				if (world.m_46861_(BlockPos.m_274561_(x, y, z))
						&& entity.getPersistentData().m_128459_("if_gama") == 0) {
					{
						// Before a new summon, every entity within 50 blocks whose gama_owner
						// matches Jiraiya's UUID string takes 1000 damage, to remove his earlier
						// toads.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.getPersistentData().m_128461_("gama_owner").equals(entity.m_20149_())) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1000);
							}
						}
					}
					// Blocks other techniques for 120 ticks, which covers the 35-tick summon delay
					// plus the ride.
					entity.getPersistentData().m_128347_("stop_sametime", 1);
					NarutotoMod.queueServerWork(120, () -> {
						entity.getPersistentData().m_128347_("stop_sametime", 0);
					});
					// Sets cooldown to 1 here, and the task queued after mounting resets it 20
					// ticks later.
					entity.getPersistentData().m_128347_("if_gama", 1);
					entity.getPersistentData().m_128347_("cooldown", 1);
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jiraiya_summoning")), SoundSource.PLAYERS, 2.5F, 1.0F);
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jump")), SoundSource.PLAYERS, 2.5F, 1.0F);
					// Launches Jiraiya straight up with a vertical speed of 2.2, so the toad is
					// summoned at his airborne position 35 ticks later.
					entity.m_20256_(new Vec3(0, 2.2, 0));
					// The summon and the search below run in the same task, so the search can find
					// the toad the command has just created.
					NarutotoMod.queueServerWork(35, () -> {
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
									entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"summon narutoto:gamabunta ~ ~ ~");
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
									entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"particle minecraft:poof ~ ~5 ~ 3 3 3 3 6000 force");
						// Searches a 50-block box centred on Jiraiya for Gamabunta. The query is
						// built again for each of the three uses, each time taking the nearest
						// toad; the isEmpty check guarantees findFirst has a result.
						if (!world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true).isEmpty()) {
							((Entity) world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128347_("fall", 1);
							// Mounts Jiraiya on the nearest Gamabunta.
							entity.m_20329_((Entity) world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50),
									e -> true).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null));
							((Entity) world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128359_("gama_owner", entity.m_20149_());
							// Twenty ticks after mounting, cooldown is cleared and Jiraiya stops
							// riding.
							NarutotoMod.queueServerWork(20, () -> {
								entity.getPersistentData().m_128347_("cooldown", 0);
								entity.m_8127_();
							});
						}
					});
				}
			} else if (random == 11) {
				// Daiendan needs sagemode to be 1 and its own daiendan lock to be free.
				if (entity.getPersistentData().m_128459_("sagemode") == 1 && entity.getPersistentData().m_128459_("daiendan") == 0) {
					entity.getPersistentData().m_128347_("stop_sametime", 1);
					NarutotoMod.queueServerWork(140, () -> {
						entity.getPersistentData().m_128347_("stop_sametime", 0);
					});
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "daiendan")), SoundSource.PLAYERS, 2.5F, 1.0F);
					// Timeline from the roll: daiendan2 is 1 from tick 35 to tick 140. The lock
					// clears between tick 200 and 600, so it always outlasts daiendan2.
					entity.getPersistentData().m_128347_("daiendan", 1);
					NarutotoMod.queueServerWork(35, () -> {
						entity.getPersistentData().m_128347_("daiendan2", 1);
					});
					NarutotoMod.queueServerWork(140, () -> {
						entity.getPersistentData().m_128347_("daiendan2", 0);
					});
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 600), () -> {
						entity.getPersistentData().m_128347_("daiendan", 0);
					});
				}
			} else if (random == 12) {
				// Cho odama needs sagemode to be 1 and its own odama lock to be free.
				if (entity.getPersistentData().m_128459_("sagemode") == 1 && entity.getPersistentData().m_128459_("odama") == 0) {
					entity.getPersistentData().m_128347_("immune", 1);
					entity.getPersistentData().m_128347_("stop_sametime", 1);
					entity.getPersistentData().m_128347_("odama", 1);
					NarutotoMod.queueServerWork(120, () -> {
						entity.getPersistentData().m_128347_("stop_sametime", 0);
					});
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jump")), SoundSource.PLAYERS, 2.5F, 1.0F);
					// Leaps backward and up. For example, facing along +x with look vector (1, 0,
					// 0) gives a velocity of (-3, 2, 0).
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -3, 2, entity.m_20154_().f_82481_ * -3));
					// Stage 1 runs 30 ticks after the roll. It plays a sound, holds Jiraiya with a
					// 49-tick TRAPPED effect and starts the first animation.
					NarutotoMod.queueServerWork(30, () -> {
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jiraiya_cho")), SoundSource.PLAYERS, 2.5F, 1.0F);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 49, 1, false, false));
						if (entity instanceof JiraiyaNPCEntity animatable)
							animatable.setAnimation("cho_odama.animation");
						// Stage 2 runs 7 ticks after stage 1, at tick 37, and summons the odama 7
						// blocks above Jiraiya.
						NarutotoMod.queueServerWork(7, () -> {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
										entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
										entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										"/summon narutoto:cho_odama_for_jiraiya ~ ~7 ~");
							// Links Jiraiya and the nearest odama in a 30-block box both ways: the
							// odama's UUID goes into Jiraiya's odama_tp, and Jiraiya's UUID goes
							// into the odama's jutsu_owner.
							if (!world.m_6443_(ChoOdamaForJiraiyaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30), e -> true)
									.isEmpty()) {
								entity.getPersistentData().m_128359_("odama_tp", ((Entity) world
										.m_6443_(ChoOdamaForJiraiyaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30),
												e -> true)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_20149_());
								((Entity) world.m_6443_(ChoOdamaForJiraiyaEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30), e -> true).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData()
										.m_128359_("jutsu_owner", entity.m_20149_());
							}
						});
						// Stage 3 runs 50 ticks after stage 1, at tick 80. It sets loading on the
						// nearest odama, faces the target's feet, plays the second animation and
						// pushes Jiraiya forward with a y velocity of -0.5.
						NarutotoMod.queueServerWork(50, () -> {
							if (!world.m_6443_(ChoOdamaForJiraiyaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30), e -> true)
									.isEmpty()) {
								((Entity) world.m_6443_(ChoOdamaForJiraiyaEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30), e -> true).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128347_("loading", 1);
							}
							if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							}
							if (entity instanceof JiraiyaNPCEntity animatable)
								animatable.setAnimation("cho_odama2.animation");
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jump")), SoundSource.PLAYERS, 2.5F, 1.0F);
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, -0.5, entity.m_20154_().f_82481_));
						});
					});
					// The lock clears after a random 280 to 500 ticks, so even the minimum comes
					// well after stage 3 at tick 80.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 280, 500), () -> {
						entity.getPersistentData().m_128347_("odama", 0);
					});
				}
			} else {
				// Gamayu needs only gamayu_cd to be free and one of Jiraiya's own toads within 15
				// blocks of this tick's position.
				if (random == 13) {
					if (entity.getPersistentData().m_128459_("gamayu_cd") == 0) {
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// gamayu_cd is checked only before the loop, so every owned toad
								// in range is handled. Jiraiya ends up riding the last one
								// handled, which is the farthest of them because of the distance
								// sort.
								if (entityiterator.getPersistentData().m_128461_("gama_owner").equals(entity.m_20149_())) {
									entity.getPersistentData().m_128347_("stop_sametime", 1);
									entity.getPersistentData().m_128347_("gamayu_cd", 1);
									if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jump")), SoundSource.PLAYERS, 2.5F, 1.0F);
									// Mounts Jiraiya on the toad before it is pushed, so he moves
									// with it.
									entity.m_20329_(entityiterator);
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 60, 1, false, false));
									// Pushes the toad backward from its own facing at 5 times its
									// look vector, with an upward speed of 1.5.
									entityiterator
											.m_20256_(
													new Vec3(entityiterator.m_20154_().f_82479_ * -5, 1.5, entityiterator.m_20154_().f_82481_ * -5));
									if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "gamayu_endan")), SoundSource.PLAYERS, 2.5F, 1.0F);
									// gamayu is 1 from tick 45 to tick 250, and at tick 250
									// Jiraiya also stops riding.
									NarutotoMod.queueServerWork(45, () -> {
										entity.getPersistentData().m_128347_("gamayu", 1);
									});
									NarutotoMod.queueServerWork(250, () -> {
										entity.m_8127_();
										entity.getPersistentData().m_128347_("gamayu", 0);
									});
									// stop_sametime stays 1 for a random 400 to 800 ticks, so no
									// other technique can start for 20 to 40 seconds after gamayu.
									NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 400, 800), () -> {
										entity.getPersistentData().m_128347_("stop_sametime", 0);
										entity.getPersistentData().m_128347_("gamayu_cd", 0);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
