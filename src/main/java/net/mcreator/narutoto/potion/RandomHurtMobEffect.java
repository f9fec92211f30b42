/*
 * A harmful-category effect with no overrides; it deals no damage on its own, so damage happens
 * only where it is checked for.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * EffectProcedure hurts the entity now and then, harder at higher levels.
 */
public class RandomHurtMobEffect extends MobEffect {
	public RandomHurtMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}
}
