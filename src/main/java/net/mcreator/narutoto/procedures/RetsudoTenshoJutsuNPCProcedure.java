/*
 * An NPC ground-slam jutsu that, when the entity stands on the ground and its cooldown flag is 0,
 * locks the move and starts an animation and charging sound. After 10 ticks it plays the strike
 * sound, slows the caster, scatters dirt particles and deals 10 damage to grounded entities
 * nearby. Persistent-data keys "retsudo_cd", "stop_sametime" and "no_hurt_a" carry the state, and
 * queued server work clears each one later.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RetsudoTenshoJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// "retsudo_cd" is only ever 0 or 1 here, so any nonzero value blocks the move until the
		// queued reset runs.
		if (entity.onGround() && entity.getPersistentData().getDouble("retsudo_cd") == 0) {
			entity.getPersistentData().putDouble("no_hurt_a", 1);
			entity.getPersistentData().putDouble("retsudo_cd", 1);
			{
				// Mth.nextInt includes both bounds, so the cooldown lasts 200 to 400 ticks, about
				// 10 to 20 seconds at 20 ticks per second.
				final int _tick = Mth.nextInt(RandomSource.create(), 200, 400);
				final Entity _entity = entity;
				NarutotoMod.queueServerWork(_tick, () -> {
					_entity.getPersistentData().putDouble("retsudo_cd", 0);
				});
			}
			// "stop_sametime" stays 1 for 60 ticks, the same length as the first animation effect.
			entity.getPersistentData().putDouble("stop_sametime", 1);
			{
				final int _tick = 60;
				final Entity _entity = entity;
				NarutotoMod.queueServerWork(_tick, () -> {
					_entity.getPersistentData().putDouble("stop_sametime", 0);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			{
				Entity _ent = entity;
				// The command runs only on the server, at permission level 4, with the entity as
				// source, so @a[distance=..64] and ~ resolve around the caster's position.
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel serverLevel ? serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			}
			{
				// Runs after a 10-tick wind-up; it captures entity directly rather than a copy.
				final int _tick = 10;
				NarutotoMod.queueServerWork(_tick, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 18, false, false));
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null)
							_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel serverLevel ? serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									"playsound narutoto:retsudo_tensho player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 5, 10, false, false));
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null)
							_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel serverLevel ? serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									"/particle minecraft:block dirt ~ ~ ~ 4.4 0 4.4 1 1000 force");
					}
					// AABB.ofSize with 12 on each axis spans 6 blocks either way from the caster;
					// the distance sort only fixes the order in which targets are hurt.
					for (Entity entityiterator : (world
							.getEntitiesOfClass(Entity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 12, 12, 12), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ()))))
							.toList())) {
						// The caster, dropped items, experience orbs and any entity in the air at
						// that tick are all skipped, so jumping avoids the hit.
						if ((entityiterator != entity) && !((entityiterator) instanceof ItemEntity || (entityiterator) instanceof ExperienceOrb) && entityiterator.onGround()) {
							// getHolderOrThrow throws if the narutoto:jutsu_damage type is not
							// registered, which aborts the rest of this task.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
									.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))), 10);
						}
					}
					// "no_hurt_a" is cleared only after the damage loop, so it stays 1 from the
					// start through the strike.
					entity.getPersistentData().putDouble("no_hurt_a", 0);
				});
			}
		}
	}
}
