/*
 * Runs a Susanoo fist attack. It does nothing if the user has the GENJUTSU effect or the item is
 * still cooling down. Otherwise it starts a 90-tick cooldown for players, sets attack animations
 * on a SasukeSkeletonEntityEntity passenger and on the held fist item, and queues three delayed
 * tasks. The whoosh sound plays at delay 7. At delay 9 a 4-block eye ray picks a point, which is
 * stored in the user's doryuX/Y/Z player variables; living entities near that point are damaged
 * and a SPHERE_6_DUMMY entity is spawned there. At delay 15 the passenger animation goes back to
 * "empty".
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukeSkeletonEntityEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.item.SasukeSusanooFistItem;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SusanooSkeletonAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A user under GENJUTSU can't attack and gets no cooldown; only a player on the server
		// side is sent the text.cannotuse message, shown in the action bar.
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect((MobEffect) NarutotoModMobEffects.GENJUTSU.get())) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("text.cannotuse").getString()), true);
		} else {
			// getCooldownPercent is 0 only when no cooldown is running. Non-players always count
			// as 0 and never get a cooldown, so every call from them attacks.
			if (((entity instanceof Player _plr ? _plr.getCooldowns().getCooldownPercent(itemstack.getItem(), 0f) * 100 : 0) == 0)) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 90);
				if (entity.getFirstPassenger() != null && entity.getFirstPassenger() instanceof SasukeSkeletonEntityEntity) {
					((SasukeSkeletonEntityEntity) entity.getFirstPassenger()).setAnimation("attack.animation");
				}
				// Registered first but runs last: delay 15 comes after the sound at 7 and the hit
				// at 9. The passenger is checked again because it may have changed by then.
				NarutotoMod.queueServerWork(15, () -> {
					if (entity.getFirstPassenger() != null && entity.getFirstPassenger() instanceof SasukeSkeletonEntityEntity) {
						((SasukeSkeletonEntityEntity) entity.getFirstPassenger()).setAnimation("empty");
					}
				});
				// A null player in playSound lets every nearby player hear the sound, the user
				// included.
				NarutotoMod.queueServerWork(7, () -> {
					if (entity != null) {
						if (!entity.level().isClientSide()) {
							Level _level = entity.level();
							if (_level instanceof ServerLevel _serverLevel)
								_serverLevel.playSound(null, entity,
										BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "fist_whoosh")), SoundSource.PLAYERS, 2.5f, 1);
						}
					}
				});
				NarutotoMod.queueServerWork(9, () -> {
					{
						// Casts a 4-block ray from the eyes along the view vector, stopping at
						// block outlines and ignoring fluids. On a miss the block position is the
						// block at the ray's end. Only whole block coordinates are kept, e.g. an
						// end point at x 12.7 gives doryuX 12. Each axis recasts the ray and syncs
						// separately.
						double _setval = entity.level()
								.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.getBlockPos().getX();
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.doryuX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.level()
								.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.getBlockPos().getY();
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.doryuY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.level()
								.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.getBlockPos().getZ();
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.doryuZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The centre is read back from the capability just written; an entity without
					// the capability gets a fresh PlayerVariables' defaults instead of the ray
					// point.
					Vec3 _center = new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
							(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY,
							(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ);
					// Every entity in a cube 4 blocks each way around the centre, nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The user and non-living entities are never hit. Players are hurt only
						// when the NINJUTSU_PVP game rule is on. Tamed animals owned by the user
						// are spared. With aggro_only_mode on, only mobs whose current target is
						// the user are hit.
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
							if (entityiterator instanceof Player) {
								if (world.getLevelData().getGameRules().getBoolean(NarutotoModGameRules.NINJUTSU_PVP)) {
									// Damage is 15 + dojutsu_skilled / 6 + attribute_dojutsu,
									// credited to the user as narutoto:jutsu_damage; e.g.
									// dojutsu_skilled 60 and attribute_dojutsu 5 give 15 + 10 + 5
									// = 30.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
											.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), entity),
											(float) (15 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 6)
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu));
								}
							} else if (!(entityiterator instanceof TamableAnimal _tamIsSit && entity instanceof LivingEntity _owner && _tamIsSit.isOwnedBy(_owner))
									&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
											|| ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
													&& entity == ((entityiterator instanceof Mob _mobTarg ? _mobTarg.getTarget() : null)))))
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), entity),
										(float) (15 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 6)
												+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu));
						}
					}
					// Spawned at the stored centre's block with a random yaw from 0 up to 360; a
					// null spawn result is skipped.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_6_DUMMY.get().spawn(_level,
								BlockPos.containing((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY,
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					// Runs once per attack, hit or not, adding the world's b_skilled_attack to
					// dojutsu_skilled. With b_skilled_attack 3, two attacks add 6 points, which is
					// one more damage.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
							+ (NarutotoModVariables.MapVariables.get(world).b_skilled_attack);
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				});
				// Not delayed, so it runs at once. It writes attack.animation under the geckoAnim
				// tag of the main-hand stack, only if that stack is a SasukeSusanooFistItem;
				// getOrCreateTag adds a tag if the stack had none.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SasukeSusanooFistItem) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", "attack.animation");
				}
			}
		}
	}
}
