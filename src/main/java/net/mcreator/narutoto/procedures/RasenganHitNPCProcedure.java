/*
 * Resolves a pending rasengan hit for clone, Minato and Jiraiya NPCs, driven by each NPC's
 * persistent "if_rasengan" value, where 1 and 2 select a hit. For a matching type and value,
 * execute clears the value and pushes the NPC's current target away along the NPC's look
 * direction. It then spawns a sphere dummy at the target's block and hurts the target with the
 * narutoto:jutsu_damage type. Value 2, and Jiraiya's "sagemode" of 1, pick a larger push, a larger
 * sphere and more damage. Clones scale damage with their owner's player variables, while Minato
 * and Jiraiya deal fixed amounts, stop the rasengan sound for every player and queue a delayed
 * reset of a second persistent value. Because the value-1 branch zeroes the value first, at most
 * one of the two value branches runs in a call.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RasenganHitNPCProcedure {
	/**
	 * Returns at once for a null entity. The damage steps look up narutoto:jutsu_damage with
	 * registryOrThrow and getHolderOrThrow, which throw rather than return null if that damage
	 * type is not registered.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof CloneNewEntity) {
			// Light clone hit: push strength 2, SPHERE_4_DUMMY and base damage 20.
			if (entity.getPersistentData().getDouble("if_rasengan") == 1) {
				{
					Entity _ent2 = entity;
					// Clearing the value first keeps this hit from firing again on a later call,
					// and stops the value-2 check below from matching in this same call.
					_ent2.getPersistentData().putDouble("if_rasengan", 0);
					// push adds to the target's velocity: 2 times the horizontal parts of the
					// clone's look vector, plus 1 upward. Facing due east, a look vector of (1, 0,
					// 0) gives a push of (2, 1, 0).
					if (_ent2 instanceof Mob _entity && _entity.getTarget() != null)
						_entity.getTarget().push(2 * _ent2.getLookAngle().x, 1, 2 * _ent2.getLookAngle().z);
				}
				// Spawning happens only on the server. Each coordinate getter below returns the
				// target's coordinate, or 0 when the clone is not a Mob or has no target.
				if (world instanceof ServerLevel _level) {
					// BlockPos.containing floors each coordinate, so a target at x = -0.5 puts the
					// sphere in block -1.
					Entity entityToSpawn = NarutotoModEntities.SPHERE_4_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
						public double getX() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getX();
								}
								return 0;
							}
						}
					}.getX(), new Object() {
						public double getY() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getY();
								}
								return 0;
							}
						}
					}.getY(), new Object() {
						public double getZ() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getZ();
								}
								return 0;
							}
						}
					}.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The spawned sphere gets a random yaw in [0, 360) degrees.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				// Damage scales with the owner's rasengan skill and ninjutsu attribute
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null && TargetNotNullProcedure.execute(entity)) {
					Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
					Entity _entShooter = entity;
					// Only a clone with an owner and a target deals damage, and the clone is recorded as the
					// damage source's entity. Damage is 20 + rasengan_skilled / 4 +
					// attribute_ninjutsu * 2. For example, skilled 40 and ninjutsu 5 give 20 + 10
					// + 10 = 40.
					_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), _entShooter), (float) (20 + (new Object() {
						public double getValue() {
							{
								// Starts from a fresh PlayerVariables and swaps in the owner's
								// capability when the clone has an owner. If the owner lacks the
								// capability, orElse supplies a fresh default, so the formula
								// always gets a value.
								NarutotoModVariables.PlayerVariables _vars = new NarutotoModVariables.PlayerVariables();
								{
									Entity _ent = entity;
									if (_ent instanceof TamableAnimal _tmp && _tmp.getOwner() != null)
										_vars = _tmp.getOwner().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
								}
								return _vars.rasengan_skilled;
							}
						}
					}.getValue() / 4) + (new Object() {
						public double getValue() {
							{
								NarutotoModVariables.PlayerVariables _vars = new NarutotoModVariables.PlayerVariables();
								{
									Entity _ent = entity;
									if (_ent instanceof TamableAnimal _tmp && _tmp.getOwner() != null)
										_vars = _tmp.getOwner().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
								}
								return _vars.attribute_ninjutsu;
							}
						}
					}.getValue() * 2)));
				}
			}
			// 2 is the stronger variant: bigger knockback, sphere and damage
			if (entity.getPersistentData().getDouble("if_rasengan") == 2) {
				{
					Entity _ent2 = entity;
					// Heavy clone hit: the value is cleared, then the clone's main hand is emptied
					// by putting a one-item air stack there, which Minecraft treats as an empty
					// stack.
					_ent2.getPersistentData().putDouble("if_rasengan", 0);
					if (_ent2 instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				}
				{
					Entity _ent2 = entity;
					// The push is twice the light hit: 4 times the look vector horizontally, still
					// 1 upward.
					if (_ent2 instanceof Mob _entity && _entity.getTarget() != null)
						_entity.getTarget().push(4 * _ent2.getLookAngle().x, 1, 4 * _ent2.getLookAngle().z);
				}
				if (world instanceof ServerLevel _level) {
					// Larger SPHERE_6_DUMMY at the target's block, with the same fallback to
					// coordinate 0 when there is no target.
					Entity entityToSpawn = NarutotoModEntities.SPHERE_6_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
						public double getX() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getX();
								}
								return 0;
							}
						}
					}.getX(), new Object() {
						public double getY() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getY();
								}
								return 0;
							}
						}
					}.getY(), new Object() {
						public double getZ() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getZ();
								}
								return 0;
							}
						}
					}.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null && TargetNotNullProcedure.execute(entity)) {
					Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
					Entity _entShooter = entity;
					// The owner-scaled formula is the same as the light hit's but with base 100.
					// For example, skilled 40 and ninjutsu 5 give 100 + 10 + 10 = 120.
					_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), _entShooter), (float) (100 + (new Object() {
						public double getValue() {
							{
								NarutotoModVariables.PlayerVariables _vars = new NarutotoModVariables.PlayerVariables();
								{
									Entity _ent = entity;
									if (_ent instanceof TamableAnimal _tmp && _tmp.getOwner() != null)
										_vars = _tmp.getOwner().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
								}
								return _vars.rasengan_skilled;
							}
						}
					}.getValue() / 4) + (new Object() {
						public double getValue() {
							{
								NarutotoModVariables.PlayerVariables _vars = new NarutotoModVariables.PlayerVariables();
								{
									Entity _ent = entity;
									if (_ent instanceof TamableAnimal _tmp && _tmp.getOwner() != null)
										_vars = _tmp.getOwner().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
								}
								return _vars.attribute_ninjutsu;
							}
						}
					}.getValue() * 2)));
				}
			}
		}
		// Minato reacts only to value 1; a value of 2 is left untouched for him.
		if (entity instanceof MinatoNPCEntity) {
			if (entity.getPersistentData().getDouble("if_rasengan") == 1) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("if_rasengan", 0);
				}
				{
					Entity _ent = entity;
					// The stopsound runs as a server command with permission level 4, from the
					// NPC's position and rotation, silencing narutoto:rasengan in the player
					// category for all players. It is skipped on the client or when there is no
					// server.
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("stopsound @a player narutoto:rasengan"));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Mob _entity && _entity.getTarget() != null)
						_entity.getTarget().push(2 * _ent.getLookAngle().x, 1, 2 * _ent.getLookAngle().z);
				}
				// After a random delay of 60 to 100 server ticks, both ends included by
				// Mth.nextInt, rasengan_cd on this NPC is set back to 0. The lambda holds this
				// entity object and writes to it whenever the queued work runs.
				NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 60, 100), () -> {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("rasengan_cd", 0);
					}
				});
				if (world instanceof ServerLevel _level) {
					// Light-hit sphere, placed the same way as the clone's value-1 sphere.
					Entity entityToSpawn = NarutotoModEntities.SPHERE_4_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
						public double getX() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getX();
								}
								return 0;
							}
						}
					}.getX(), new Object() {
						public double getY() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getY();
								}
								return 0;
							}
						}
					}.getY(), new Object() {
						public double getZ() {
							{
								{
									Entity _ent = entity;
									if (_ent instanceof Mob _entity && _entity.getTarget() != null)
										return _entity.getTarget().getZ();
								}
								return 0;
							}
						}
					}.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					// Damage is a fixed 100, and the source names no causing entity, unlike the
					// clone's. Nothing is hurt when there is no target, though the push step and
					// the sphere spawn above have already run.
					Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
					if (_ent != null)
						_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))), 100);
				}
			}
		}
		// Jiraiya reacts to both values, and a "sagemode" of 1 raises each of them one step.
		if (entity instanceof JiraiyaNPCEntity) {
			if (entity.getPersistentData().getDouble("if_rasengan") == 1) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("if_rasengan", 0);
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("stopsound @a player narutoto:rasengan"));
				}
				// Value 1 with sage mode gives push 4, SPHERE_6_DUMMY and 160 damage. Without it,
				// the hit gives push 2, SPHERE_4_DUMMY and 80 damage, so sage mode doubles the
				// damage.
				if (entity.getPersistentData().getDouble("sagemode") == 1) {
					{
						Entity _ent = entity;
						if (_ent instanceof Mob _entity && _entity.getTarget() != null)
							_entity.getTarget().push(4 * _ent.getLookAngle().x, 1, 4 * _ent.getLookAngle().z);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_6_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
							public double getX() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getX();
									}
									return 0;
								}
							}
						}.getX(), new Object() {
							public double getY() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getY();
									}
									return 0;
								}
							}
						}.getY(), new Object() {
							public double getZ() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getZ();
									}
									return 0;
								}
							}
						}.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						// Fixed damage with a source that names no attacking entity, skipped when
						// there is no target.
						Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
						if (_ent != null)
							_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))), 160);
					}
				} else {
					{
						Entity _ent = entity;
						if (_ent instanceof Mob _entity && _entity.getTarget() != null)
							_entity.getTarget().push(2 * _ent.getLookAngle().x, 1, 2 * _ent.getLookAngle().z);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_4_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
							public double getX() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getX();
									}
									return 0;
								}
							}
						}.getX(), new Object() {
							public double getY() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getY();
									}
									return 0;
								}
							}
						}.getY(), new Object() {
							public double getZ() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getZ();
									}
									return 0;
								}
							}
						}.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
						if (_ent != null)
							_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))), 80);
					}
				}
				// Jiraiya resets "if_jutsu" rather than Minato's "rasengan_cd" after the same 60
				// to 100 tick delay.
				NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 60, 100), () -> {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("if_jutsu", 0);
					}
				});
			}
			// Reaching this with value 2 means the value-1 block above did not run, since that
			// block would have zeroed it.
			if (entity.getPersistentData().getDouble("if_rasengan") == 2) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("if_rasengan", 0);
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("stopsound @a player narutoto:rasengan"));
				}
				// Value 2 with sage mode gives push 6, SPHERE_8_DUMMY and 240 damage. Without it,
				// the hit gives push 4, SPHERE_6_DUMMY and 160 damage, so sage mode gives 1.5
				// times the damage.
				if (entity.getPersistentData().getDouble("sagemode") == 1) {
					{
						Entity _ent = entity;
						if (_ent instanceof Mob _entity && _entity.getTarget() != null)
							_entity.getTarget().push(6 * _ent.getLookAngle().x, 1, 6 * _ent.getLookAngle().z);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_8_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
							public double getX() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getX();
									}
									return 0;
								}
							}
						}.getX(), new Object() {
							public double getY() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getY();
									}
									return 0;
								}
							}
						}.getY(), new Object() {
							public double getZ() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getZ();
									}
									return 0;
								}
							}
						}.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
						if (_ent != null)
							_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))), 240);
					}
				} else {
					{
						Entity _ent = entity;
						if (_ent instanceof Mob _entity && _entity.getTarget() != null)
							_entity.getTarget().push(4 * _ent.getLookAngle().x, 1, 4 * _ent.getLookAngle().z);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_6_DUMMY.get().spawn(_level, BlockPos.containing(new Object() {
							public double getX() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getX();
									}
									return 0;
								}
							}
						}.getX(), new Object() {
							public double getY() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getY();
									}
									return 0;
								}
							}
						}.getY(), new Object() {
							public double getZ() {
								{
									{
										Entity _ent = entity;
										if (_ent instanceof Mob _entity && _entity.getTarget() != null)
											return _entity.getTarget().getZ();
									}
									return 0;
								}
							}
						}.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
						if (_ent != null)
							_ent.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))), 160);
					}
				}
				// The same delayed if_jutsu reset is queued once for each value-2 hit.
				NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 60, 100), () -> {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("if_jutsu", 0);
					}
				});
			}
		}
	}
}
