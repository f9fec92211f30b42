/*
 * Runs a five-stage expanding blast around the caster on the server. Each stage runs an explosion
 * particle command, plays an explosion sound, damages other entities in a box around the caster
 * and spawns a sphere marker entity. The stages are chained by nested queueServerWork calls with a
 * delay of 10, so they run at 0, 10, 20, 30 and 40, with box sizes 20, 40, 60, 80 and 100. Seven
 * more queued sounds, separate from the chain, fill the gaps between and after the stages. The
 * last stage removes dropped items within 100 and raises the caster's dojutsu_skilled by five
 * times the world's s_skilled.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state of its own. Everything the stages share is the world and entity captured by the
 * queued lambdas.
 */
public class ChoShinraTenseiProcedure {

	/**
	 * Pass the casting entity and its world. The world is used for entity queries, game rules,
	 * registries, map variables and spawning. The entity supplies the position, the damage
	 * attribution and the skill values. Both are captured by every queued lambda, so each later
	 * stage works from where the caster is when that stage runs, not from where it stood at the
	 * call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caster returns before anything is queued. This lets every later step and lambda
		// use entity directly.
		if (entity == null)
			return;
		double teleport_dist = 0;
		// The command runs as the caster with permission level 4, so "~ ~ ~" resolves to the
		// caster's position. Here the spread is 10 on each axis with a count of 60, and each later
		// stage adds 10 to the spread and 60 to the count. The client-side check keeps the command
		// server-only.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"particle minecraft:explosion ~ ~ ~ 10 10 10 1 60 force");
		// The same explosion sound, with the same 2.5 and 1 arguments, is repeated in every stage
		// and in the seven extra queued tasks at the end.
		if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		{
			// The center is read fresh from the caster's coordinates. The query box starts as a
			// single point there and is grown by 20 on each side for this stage.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The predicate accepts everything, including the caster, which the loop skips. The
			// list is sorted by a distance key to the center, so nearer entities take damage
			// first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// This identity check is the only thing that stops the caster from damaging
				// itself.
				if (entity != entityiterator) {
					// Players and non-players follow different rules. Players are hit only while
					// the NINJUTSU_PVP game rule is on. Non-players are hit unless they are a
					// tamable animal owned by the caster.
					if (entityiterator instanceof Player) {
						// The rule is read again for each player in every stage, so turning it off
						// mid-cast spares players from the remaining stages.
						if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
							// Damage is 30 + dojutsu_skilled / 2 + attribute_dojutsu * 4, read
							// from the caster's player variables, and the caster is given as the
							// damage source entity. dojutsu_skilled is a double, so halving it is
							// not rounded. For example, dojutsu_skilled 40 and attribute_dojutsu 5
							// give 30 + 20 + 20 = 70. A caster without the capability falls back
							// to a fresh PlayerVariables instance and uses whatever that default
							// holds.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
									(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
											+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
						}
					} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner && _tamIsTamed.m_21830_(_owner))) {
						// Uses the same formula and damage source as the player branch. The
						// owned-tame exclusion needs the caster to be a LivingEntity; for any
						// other caster, every tamable animal in range is hit.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
								+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
					}
				}
			}
		}
		// The marker is spawned only when world is a ServerLevel. Its type grows with the stage,
		// from SPHERE_20_DUMMY up to SPHERE_100_DUMMY.
		if (world instanceof ServerLevel _level) {
			// The spawn position is the block position made from the caster's exact coordinates.
			Entity entityToSpawn = NarutotoModEntities.SPHERE_20_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// A null result means nothing spawned and nothing more is done. Otherwise the marker's
			// rotation is set from a random float scaled by 360F.
			if ((entityToSpawn) != null)
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
		}
		// The second stage is queued with a delay of 10. Each stage queues the next one with
		// another 10, so stage n runs at 10 × (n − 1). Nothing in this method cancels the chain
		// once it is queued.
		NarutotoMod.queueServerWork(10, () -> {
			// Spread 20 and count 120, double the first stage's particles.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"particle minecraft:explosion ~ ~ ~ 20 20 20 1 120 force");
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is grown by 40 on each side. Entities still in range are hit again, so
				// one standing within 20 of the caster can be damaged once per stage. In the
				// earlier example that is up to five hits of 70.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (entityiterator instanceof Player) {
							if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
										+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
							}
						} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner && _tamIsTamed.m_21830_(_owner))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
									+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The marker for the second stage, matching its box size of 40.
				Entity entityToSpawn = NarutotoModEntities.SPHERE_40_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if ((entityToSpawn) != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			// The third stage, at 20 after the call.
			NarutotoMod.queueServerWork(10, () -> {
				// Spread 30 and count 180 for the third stage.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							"particle minecraft:explosion ~ ~ ~ 30 30 30 1 180 force");
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is grown by 60 on each side, using the caster's position at this
					// moment.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							if (entityiterator instanceof Player) {
								if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
											(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
								}
							} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner && _tamIsTamed.m_21830_(_owner))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
												+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
							}
						}
					}
				}
				// The marker for the third stage, matching its box size of 60.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = NarutotoModEntities.SPHERE_60_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if ((entityToSpawn) != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
				// The fourth stage, at 30 after the call. Particles use spread 40 and count 240.
				NarutotoMod.queueServerWork(10, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"particle minecraft:explosion ~ ~ ~ 40 40 40 1 240 force");
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The box is grown by 80 on each side. The damage formula still reads the
						// caster's current skill values, which have not changed yet.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entity != entityiterator) {
								if (entityiterator instanceof Player) {
									if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
												(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
									}
								} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner && _tamIsTamed.m_21830_(_owner))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
											(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
								}
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// The marker for the fourth stage, matching its box size of 80.
						Entity entityToSpawn = NarutotoModEntities.SPHERE_80_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if ((entityToSpawn) != null)
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					// The fifth and last stage, at 40 after the call. It adds the item cleanup and
					// the skill increase after its damage pass.
					NarutotoMod.queueServerWork(10, () -> {
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.m_9236_().m_7654_(), entity),
									"particle minecraft:explosion ~ ~ ~ 50 50 50 1 300 force");
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The largest box, grown by 100 on each side. The same reach is used
							// by the item cleanup below.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entity != entityiterator) {
									if (entityiterator instanceof Player) {
										if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
													(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
															+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
										}
									} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _owner && _tamIsTamed.m_21830_(_owner))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
												(float) (30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
									}
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// The marker for the last stage, matching its box size of 100.
							Entity entityToSpawn = NarutotoModEntities.SPHERE_100_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if ((entityToSpawn) != null)
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
						// Runs after the final damage pass. It removes item entities within 100 of
						// the caster, which takes in drops from kills made in this stage.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.m_9236_().m_7654_(), entity),
									"kill @e[type=item,distance=..100]");
						// The new skill is the old dojutsu_skilled plus s_skilled * 5, where
						// s_skilled comes from the world's map variables. For example, 40 with
						// s_skilled 2 gives 50. It is applied only after every damage pass, so the
						// increase never raises this cast's own damage.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
								+ NarutotoModVariables.MapVariables.get(world).s_skilled * 5;
						// Writes only when the caster has the capability. Without it, the computed
						// value is dropped.
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_skilled = _setval;
							// The sync comes after the assignment, so the synced state carries the
							// new value.
							capability.syncPlayerVariables(entity);
						});
					});
				});
			});
		});
		// Extra sounds are queued outside the stage chain at 5, 15, 25, 35, 45, 55 and 65.
		// Together with the stage sounds at 0 to 40, this gives an explosion every 5 up to 45,
		// then every 10 up to 65.
		NarutotoMod.queueServerWork(5, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
		// Each task checks the caster's level when it runs and plays at the caster's position at
		// that time.
		NarutotoMod.queueServerWork(15, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
		NarutotoMod.queueServerWork(25, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
		NarutotoMod.queueServerWork(35, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
		NarutotoMod.queueServerWork(45, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
		NarutotoMod.queueServerWork(55, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
		// The last queued task. It sounds 25 after the final stage's damage pass.
		NarutotoMod.queueServerWork(65, () -> {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
		});
	}
}
