/*
 * Applies the player's rotation defence on each player tick while the synced if_kaiten variable is
 * 1. Targets are gathered in a 2.5-block radius around a point one block above the player and
 * sorted nearest first. The player, item entities, experience orbs and the player's own tamed
 * animals are skipped. Other players are hit only when the NINJUTSU_PVP game rule is on, and
 * non-player entities are filtered by aggro-only mode. Each hit reapplies two-tick effects and
 * deals jutsu damage scaled by the player's skill variables.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KaitenUserProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both phases, so the END check keeps this to one run per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Entry point for direct calls without an event. The position arguments set the centre of the
	 * search box.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a freshly built PlayerVariables, and its if_kaiten
		// value then decides whether anything happens.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_kaiten == 1) {
			{
				final Vec3 _center = new Vec3(x, (y + 1), z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
							&& !((entityiterator instanceof TamableAnimal _tamIterator && entity instanceof LivingEntity _owner) ? _tamIterator.isOwnedBy(_owner) : false)) {
						if (entityiterator instanceof Player) {
							if (world.getLevelData().getGameRules().getRule(NarutotoModGameRules.NINJUTSU_PVP).get()) {
								// TRAPPED is only added while the caster's persistent
								// "kaiten_trapped" flag is 1. Both effects last 2 ticks, so they
								// lapse soon after the target leaves range or if_kaiten drops.
								if (entity.getPersistentData().getDouble("kaiten_trapped") == 1) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), (int) 2, 1, (false), (false)));
								}
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), (int) 2, 1, (false), (false)));
								// Damage is (20 + (taijutsu_skilled + hyuga_skilled) / 2 / 4 +
								// attribute_taijutsu * 2) / 6, cast to float. With
								// taijutsu_skilled 8, hyuga_skilled 8 and attribute_taijutsu 4
								// that is (20 + 2 + 8) / 6 = 5. hurt is called on every tick the
								// target stays in range.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), entity),
										(float) ((20
												+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled)
														/ 2 / 4
												+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 2)
								/ 6));
							}
						} else {
							// skip own pets and, in aggro-only mode, mobs that are not targeting the user
							if (!((entityiterator instanceof TamableAnimal _tamIterator && entity instanceof LivingEntity _owner) ? _tamIterator.isOwnedBy(_owner) : false)) {
								// The condition reduces to this: hit when aggro-only mode is off,
								// or when the target is a Mob whose current target is this player.
								// Entities that are not Mobs pass only when the mode is off.
								if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
										|| ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
												&& !(entity
														.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
														|| entity == ((entityiterator instanceof Mob _mobEnt9 ? _mobEnt9.getTarget() : null)))) {
									// Trapping follows the same "kaiten_trapped" rule as in the
									// player branch.
									if (entity.getPersistentData().getDouble("kaiten_trapped") == 1) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), (int) 2, 1, (false), (false)));
									}
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), (int) 2, 1, (false), (false)));
									// Uses the same damage formula as the player branch, with no
									// game-rule check.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), entity),
											(float) ((20
													+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
															+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled)
															/ 2 / 4
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 2)
									/ 6));
								}
							}
						}
					}
				}
			}
		}
	}
}
