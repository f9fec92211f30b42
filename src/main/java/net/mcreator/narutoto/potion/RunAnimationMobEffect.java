/*
 * A neutral effect with no overrides; it is only a timed flag on the entity, tinted by the colour
 * passed to super.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a ninja run; PlayerAnimationProcedure plays the run animation while it lasts.
 */
public class RunAnimationMobEffect extends MobEffect {
	public RunAnimationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342388);
	}
}
