/*
 * Exposes a static execute hook that takes the world, the damage source and both attacking
 * entities; its body does nothing.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerAttackProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity sourceentity, Entity immediatesourceentity) {
	}
}
