/*
 * Defines a neutral marker effect with no overrides, so the class holds only a category and
 * colour.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a hit; PlayerAnimationProcedure plays the hurt animation while it lasts.
 */
public class HurtAnimationMobEffect extends MobEffect {
	public HurtAnimationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -52429);
	}
}
