/*
 * A harmful-category effect with no overrides; it holds nothing still by itself, so both the
 * server lock and the client lock must check for it.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Holds the entity in place: TrappedMovementLockProcedure (server) and
 * TrappedMovementLockClientProcedure (client) stop its movement while it lasts.
 */
public class TrappedMobEffect extends MobEffect {
	public TrappedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
