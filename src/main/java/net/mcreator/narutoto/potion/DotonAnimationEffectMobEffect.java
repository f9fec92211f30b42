/*
 * Overrides nothing, so this effect has no behaviour of its own, only a neutral category and a
 * fixed colour value.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks an earth-release cast; PlayerAnimationProcedure plays its animation while it lasts.
 */
public class DotonAnimationEffectMobEffect extends MobEffect {
	public DotonAnimationEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6724096);
	}
}
