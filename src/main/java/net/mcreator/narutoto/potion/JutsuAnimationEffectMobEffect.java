/*
 * Defines a neutral effect with no overrides, so its whole effect comes from the code that checks
 * for it.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a jutsu cast; the animation procedures play the cast animation while it lasts.
 */
public class JutsuAnimationEffectMobEffect extends MobEffect {
	public JutsuAnimationEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13108);
	}
}
