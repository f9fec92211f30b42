/*
 * A harmful-category effect with no overrides, so it changes nothing by itself; only its presence
 * on an entity matters.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * While it lasts the jutsu procedures refuse to cast.
 */
public class NoJutsuMobEffect extends MobEffect {
	public NoJutsuMobEffect() {
		super(MobEffectCategory.HARMFUL, -8355712);
	}
}
