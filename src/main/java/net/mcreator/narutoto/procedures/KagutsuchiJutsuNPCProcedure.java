/*
 * Makes an NPC cast a fire projectile attack once per cooldown. A persistent "kagutsuchi_cd" flag
 * blocks re-entry, and "stop_sametime" stays raised while the cast runs. Three queued server tasks
 * finish the work later. The charge sound plays at once, the projectile is fired 30 ticks in,
 * "stop_sametime" drops at 70, and the cooldown clears after a random 300 to 600 ticks.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KagutsuchiEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class KagutsuchiJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double num1 = 0;
		// Only a zero flag lets the cast start. It is set to 1 straight away, so repeat calls do
		// nothing until the cooldown task resets it.
		if (entity.getPersistentData().getDouble("kagutsuchi_cd") == 0) {
			entity.getPersistentData().putDouble("kagutsuchi_cd", 1);
			entity.getPersistentData().putDouble("stop_sametime", 1);
			if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level) {
				_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "kagutsuchi")), SoundSource.PLAYERS, (float) 2.5, 1);
			}
			NarutotoMod.queueServerWork(70, () -> {
				entity.getPersistentData().putDouble("stop_sametime", 0);
			});
			// Mth.nextInt includes both ends, so the cooldown lasts anywhere from 300 to 600
			// ticks.
			NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 300, 600), () -> {
				entity.getPersistentData().putDouble("kagutsuchi_cd", 0);
			});
			NarutotoMod.queueServerWork(30, () -> {
				// The caster turns to face its target first because the shot below follows the
				// look vector read after this call.
				FaceTargetProcedure.execute(entity);
				Level projectileLevel = entity.level();
				if (!projectileLevel.isClientSide()) {
					Projectile _entityToSpawn = new Object() {
						// Builds the projectile with the caster as owner, zero base damage and
						// zero knockback, and makes it silent.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new KagutsuchiEntity(NarutotoModEntities.KAGUTSUCHI.get(), level);
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setKnockback(knockback);
							entityToSpawn.setSilent(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) 0, 0);
					// The projectile starts 0.1 below eye level, so it leaves from the face.
					_entityToSpawn.setPos(entity.getX(), (entity.getY() + ((entity.getEyeHeight()) - 0.1)), entity.getZ());
					// Speed 4 with inaccuracy 0 sends the projectile straight along the caster's
					// look vector.
					_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, (float) 4, (float) 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level1) {
					_level1.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "kagutsuchi_shoot")), SoundSource.PLAYERS, 1, 1);
				}
			});
		}
	}
}
