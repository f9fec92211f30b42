/*
 * Handles the Perfect Susanoo sword attack when the Sasuke Susanoo sword in the main hand is
 * right-clicked, or when `execute` is called directly. After a Genjutsu and cooldown gate, it
 * locks the user and their mount. It then queues three delayed steps: hide the rider and reset the
 * mount animation, play a sound, and spawn an attack dummy where the mount is looking. The dummy
 * is tagged with the rider as owner and a power level, and the rider's `dojutsu_skilled` grows by
 * the map's `s_skilled`. State passes through the player-variables capability and the dummy's
 * persistent data.
 */
package net.mcreator.narutoto.procedures;


import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.item.SasukeSusanooSwordItem;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PerfectSusanooAttackProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// A right-click event fires per hand, so only the hand the player is actually using
		// passes; this stops one click from triggering the attack twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Public entry for callers with no event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == NarutotoModItems.SASUKE_SUSANOO_SWORD.get()) {
			// While Genjutsu is active the attack is refused. The attack itself applies Genjutsu
			// for 50 ticks, so this also blocks a repeat use during that window.
			if (entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect(NarutotoModMobEffects.GENJUTSU.get())) {
				// The refusal message goes to the action bar and is sent only on the server side.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(Component.translatable("text.cannotuse").getString()), true);
			} else {
				// The attack needs `if_susanoo` to equal 4 and the held item to be off cooldown.
				// Without the capability, a fresh default `PlayerVariables` is read instead. A
				// non-player counts as cooldown 0 and so always passes the cooldown half.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.if_susanoo == 4
						&& (entity instanceof Player _player ? _player.getCooldowns()
								.getCooldownPercent((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(),
										0) * 100
								: 0) == 0) {
					// Starts a 320-tick cooldown on whatever item is in the main hand, which at
					// this point is the Susanoo sword.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 320);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 50, 1, false, false));
					// Everything tied to the mount runs only while riding. Without a vehicle, only
					// the cooldown, the Genjutsu effect and the sword animation tag apply.
					if (entity.getVehicle() != null) {
						{
							Entity _ent = entity.getVehicle();
							// Slowness amplifier 10 on the mount for 50 ticks keeps it in place
							// during the swing.
							if (_ent instanceof LivingEntity _entity && !_ent.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 10, false, false));
						}
						if (entity.getVehicle() instanceof SasukePerfectEntity)
							((SasukePerfectEntity) entity.getVehicle()).setAnimation("attack.animation");
						// Queued with delay 15. It makes the rider invisible for 38 ticks and
						// stores 38 in `hide_gear`, then queues a further 38-delay task to clear
						// the animation, about when the invisibility ends.
						NarutotoMod.queueServerWork(15, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 38, 1, false, false));
							{
								double _setval = 38;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.hide_gear = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							NarutotoMod.queueServerWork(38, () -> {
								// The vehicle is read again at this point, so if the rider has
								// dismounted or changed mounts, no animation is reset.
								if (entity.getVehicle() != null && entity.getVehicle() instanceof SasukePerfectEntity)
									((SasukePerfectEntity) entity.getVehicle()).setAnimation("empty");
							});
						});
						// Queued with delay 19, after the hide step at 15. This step produces the
						// sound, the dummy and the skill gain.
						NarutotoMod.queueServerWork(19, () -> {
							// The sound is played through a permission-level-4 command sourced at
							// the rider. It reaches every player within 80 blocks at volume 3,
							// pitch 1 and a minimum volume of 0.3.
							if (!entity.level().isClientSide() && entity.getServer() != null)
								entity.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
												entity.level() instanceof ServerLevel _level ? _level : null, 4, entity.getName().getString(), entity.getDisplayName(),
												entity.level().getServer(), entity),
										"playsound narutoto:susanoo_attack_perfect player @a[distance=..80] ~ ~ ~ 3 1 0.3");
							// If the rider dismounted during the delay, no dummy is spawned and no
							// skill is gained, though the sound already played.
							if (entity.getVehicle() != null) {
								// the attack dummy is placed at the block the vehicle looks at (up to 20 blocks away)
								Entity _spawned = null;
								if (world instanceof ServerLevel _level) {
									// X and Z come from the block hit by the 20-block ray, while Y
									// is the mount's own Y. If the ray hits nothing, its end-point
									// block is used.
									Entity entityToSpawn = NarutotoModEntities.SUSANOO_ATTACK_DUMMY.get().spawn(_level, BlockPos.containing(entity.getVehicle().level()
											.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
													entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(20)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity.getVehicle()))
											.getBlockPos().getX(), entity.getVehicle().getY(), entity.getVehicle()
													.level().clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
															entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(20)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.getVehicle()))
													.getBlockPos().getZ()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// A random yaw. The lookAt below turns the dummy again.
										entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
									}
									_spawned = entityToSpawn;
								}
								// The dummy just spawned is turned to face the point a 30-block ray hits, raised by
								// 1.6. It gets the rider's UUID as jutsu_owner and jutsu_level = 50 +
								// dojutsu_skilled + attribute_dojutsu * 5. For example, skilled 10 and attribute 3
								// give 50 + 10 + 15 = 75.
								if (_spawned != null) {
									_spawned.lookAt(EntityAnchorArgument.Anchor.EYES,
													new Vec3(entity.getVehicle().level()
															.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
																	entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(30)),
																	ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.getVehicle()))
															.getBlockPos().getX(),
															entity.getVehicle().getY() + 1.6,
															entity.getVehicle().level()
																	.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
																			entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(30)),
																			ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.getVehicle()))
																	.getBlockPos().getZ()));
									_spawned.getPersistentData().putString("jutsu_owner", entity.getStringUUID());
									_spawned.getPersistentData().putDouble("jutsu_level",
													50
															+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
															+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu
																	* 5);
									// Aiming the dummy at the rider only happens when the spawned
									// entity is a `Mob` and the rider is a `LivingEntity`.
									if (_spawned instanceof Mob _entity && entity instanceof LivingEntity _ent)
										_entity.setTarget(_ent);
								}
								{
									// Skill gain is the current `dojutsu_skilled` plus the world's
									// `s_skilled`. For example, 10 plus an `s_skilled` of 2 stores
									// 12. Nothing is stored if the rider has no capability.
									double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
											+ (NarutotoModVariables.MapVariables.get(world)).s_skilled;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.dojutsu_skilled = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					}
					// Marks the held sword stack with an attack animation tag. This runs whether
					// or not the user is riding, and on whichever side the event fired.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SasukeSusanooSwordItem) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
								.putString("geckoAnim", "attack.animation");
					}
				}
			}
		}
	}
}
