/*
 * A harmful-category effect with no overrides; it blocks nothing by itself, so its whole behaviour
 * lives in whatever checks for it.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * While it lasts ChakraChargingProcedure does not charge chakra.
 */
public class NoCharkraMobEffect extends MobEffect {
	public NoCharkraMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777012);
	}
}
