/*
 * Runs the rotation defence for an NPC and schedules its phases as delayed server tasks. When
 * "kaiten_cd" is zero it raises the cooldown, "if_kaiten", "kaiten_trapped" and "stop_sametime"
 * flags in the NPC's persistent data. It then applies self effects, plays sounds, spawns a
 * HAKKESHO_KAITEN entity and tags the nearest one with the caster's UUID. Queued tasks drop
 * "kaiten_trapped" at 53 ticks, fire the blast at 55, and clear "if_kaiten" and the Hyuga
 * animation at 60. "stop_sametime" clears at 80, and the cooldown after a random 260 to 460 ticks.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.HakkeshoKaitenEntity;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KaitenJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double num1 = 0;
		// The cooldown flag is set before any other step, so every later call is ignored until the
		// random-delay task resets it.
		if (entity.getPersistentData().getDouble("kaiten_cd") == 0) {
			entity.getPersistentData().putDouble("kaiten_cd", 1);
			entity.getPersistentData().putDouble("if_kaiten", 1);
			entity.getPersistentData().putDouble("kaiten_trapped", 1);
			entity.getPersistentData().putDouble("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().putDouble("if_kaiten", 0);
			});
			NarutotoMod.queueServerWork(80, () -> {
				entity.getPersistentData().putDouble("stop_sametime", 0);
			});
			NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 260, 460), () -> {
				entity.getPersistentData().putDouble("kaiten_cd", 0);
			});
			// All three self effects last 60 ticks, the same delay as the task that clears
			// "if_kaiten". The animation effect uses amplifier 15.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 60, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 15, false, false));
			NarutotoMod.queueServerWork(60, () -> {
				if (entity instanceof HyugaNPCEntity) {
					((HyugaNPCEntity) entity).setAnimation("empty");
				}
			});
			if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _soundLevel) {
				_soundLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "hakkesho_kaiten")), SoundSource.PLAYERS, (float) 2.5, 1);
			}
			// Neji NPCs play an extra voice sound on top of the generic one above.
			if (entity instanceof NejiNPCEntity && entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _nejiLevel) {
				_nejiLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "neji_kaiten")), SoundSource.PLAYERS, (float) 2.5, 1);
			}
			{
				Entity _ent = entity;
				if (world instanceof ServerLevel _level) {
					// The entity spawns at the block holding the caster's feet and is given a
					// random yaw between 0 and 360 degrees.
					Entity entityToSpawn = NarutotoModEntities.HAKKESHO_KAITEN.get().spawn(_level, BlockPos.containing(_ent.getX(), _ent.getY(), _ent.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
			// mark the nearest kaiten entity as belonging to this user
			if (!world.getEntitiesOfClass(HakkeshoKaitenEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 10, 10, 10), e -> true).isEmpty()) {
				(world.getEntitiesOfClass(HakkeshoKaitenEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 10, 10, 10), e -> true).stream()
						.sorted(new Object() {
							// The comparator orders candidates by squared distance from the
							// caster. The search box is 10 wide on each axis, so only kaiten
							// entities within 5 blocks per axis count, and the first after sorting
							// receives the "jutsu_owner" UUID.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(entity.getX(), entity.getY(), entity.getZ())).findFirst().orElse(null)).getPersistentData().putString("jutsu_owner", (entity.getStringUUID()));
			}
			// Trapping ends at 53 ticks, two ticks before the blast at 55.
			NarutotoMod.queueServerWork(53, () -> {
				entity.getPersistentData().putDouble("kaiten_trapped", 0);
			});
			NarutotoMod.queueServerWork(55, () -> {
				// The blast only happens while "if_kaiten" is still 1, and the 60-tick task has
				// not yet cleared it at tick 55.
				if (entity.getPersistentData().getDouble("if_kaiten") == 1) {
					if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _explodeLevel) {
						_explodeLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "entity.generic.explode")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
					// The command runs from the caster's position at permission level 4. It spawns
					// 15 forced explosion particles spread 2 blocks on each axis, with speed 1.
					if (!entity.level().isClientSide() && entity.level().getServer() != null)
						entity.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _testLvl52 ? _testLvl52 : null, 4,
								(entity.getName().getString()), (entity.getDisplayName()), entity.level().getServer(), entity), ("particle minecraft:explosion ~ ~ ~ 2 2 2 1 15 force"));
					{
						final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
						// Collects every entity within 2.5 blocks of a point one block above the
						// caster's feet, nearest first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						// knock nearby entities away from the user
						for (Entity entityiterator : _entfound) {
							// Skips the caster and kaiten entities, so the spawned rotation entity
							// is not pushed.
							if (!(entity == entityiterator) && !(entityiterator instanceof HakkeshoKaitenEntity)) {
								entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1.6), (entity.getZ())));
								// Each target first looks at the caster's eye point, so the
								// negated look vector points away from the caster. For example, a
								// target due east looks west (look x of -1), giving a push of +2
								// on x plus 1 upward.
								entityiterator.push((-2 * entityiterator.getLookAngle().x), 1, (-2 * entityiterator.getLookAngle().z));
							}
						}
					}
				}
			});
		}
	}
}
