/*
 * Makes an NPC riding a Susanoo stomp. When its step_cd flag is clear, it slows itself, raises
 * step_cd and stop_sametime, and starts an attack animation on a SasukePerfectEntity vehicle. At
 * delay 19, if it is still riding, a sound plays, a SPHERE_10_DUMMY entity spawns, and living
 * entities around a point in front of the vehicle take 120 damage and are knocked back.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SusanooStepNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// step_cd is a 0/1 flag in persistent data, so while a step is pending or cooling down,
		// further calls do nothing.
		if ((entity.getPersistentData().getDouble("step_cd") == 0)) {
			// Slowness at amplifier 10 for 40 ticks, the same span after which stop_sametime is
			// cleared.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) 40, (int) 10, (false), false));
			entity.getPersistentData().putDouble("step_cd", 1);
			entity.getPersistentData().putDouble("stop_sametime", 1);
			NarutotoMod.queueServerWork(40, () -> {
				entity.getPersistentData().putDouble("stop_sametime", 0);
			});
			// step_cd clears after a random delay of 60 to 120 inclusive, drawn from a freshly
			// created RandomSource and counted from this call, not from the strike.
			NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 60, 120), () -> {
				entity.getPersistentData().putDouble("step_cd", 0);
			});
			if (entity.getVehicle() instanceof SasukePerfectEntity) {
				((SasukePerfectEntity) entity.getVehicle()).setAnimation("attack2.animation");
			}
			NarutotoMod.queueServerWork(19, () -> {
				// Everything below uses the vehicle. If the NPC has dismounted by delay 19, the
				// strike is skipped and step_cd waits for its own task to clear.
				if (entity.getVehicle() != null) {
					// The point takes X and Z from the block hit by a 5-block ray from the
					// vehicle's eyes (the ray's end block on a miss) and Y from the vehicle's Y
					// plus 2. It is recomputed for the sound, the spawn and the damage box. The
					// playsound command runs there at permission level 4 with output suppressed,
					// at volume 5 for all players.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL,
										new Vec3(
												entity.getVehicle().level()
														.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
																entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(5)), ClipContext.Block.OUTLINE,
																ClipContext.Fluid.NONE, entity.getVehicle()))
														.getBlockPos().getX(),
												entity.getVehicle().getY() + 2,
												entity.getVehicle().level()
														.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
																entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(5)), ClipContext.Block.OUTLINE,
																ClipContext.Fluid.NONE, entity.getVehicle()))
														.getBlockPos().getZ()),
										Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"playsound narutoto:susanoo_attack2_perfect player @a ~ ~ ~ 5 1 0");
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.SPHERE_10_DUMMY.get().spawn(_level,
								BlockPos.containing(
										entity.getVehicle().level()
												.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
														entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(5)), ClipContext.Block.OUTLINE,
														ClipContext.Fluid.NONE, entity.getVehicle()))
												.getBlockPos().getX(),
										entity.getVehicle().getY() + 2,
										entity.getVehicle().level()
												.clip(new ClipContext(entity.getVehicle().getEyePosition(1f),
														entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(5)), ClipContext.Block.OUTLINE,
														ClipContext.Fluid.NONE, entity.getVehicle()))
												.getBlockPos().getZ()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					Vec3 _center = new Vec3(
							entity.getVehicle().level()
									.clip(new ClipContext(entity.getVehicle().getEyePosition(1f), entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(5)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.getVehicle()))
									.getBlockPos().getX(),
							entity.getVehicle().getY() + 2,
							entity.getVehicle().level()
									.clip(new ClipContext(entity.getVehicle().getEyePosition(1f), entity.getVehicle().getEyePosition(1f).add(entity.getVehicle().getViewVector(1f).scale(5)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity.getVehicle()))
									.getBlockPos().getZ());
					// Box of 8 blocks each way (16 wide) around the point. Of the two, both the
					// rider and the vehicle are skipped.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity.getVehicle() && entityiterator != entity && entityiterator instanceof LivingEntity) {
							// The 120 damage is credited to the rider, not the vehicle.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage"))), entity),
									(float) 120);
							// Pushes each target against its own facing and 1 upward: a target
							// looking along +X (look 1,0,0) gets (-2, 1, 0).
							entityiterator.push(-1 * (entityiterator.getLookAngle().x * 2), 1, -1 * (entityiterator.getLookAngle().z * 2));
						}
					}
				}
			});
		}
	}
}
