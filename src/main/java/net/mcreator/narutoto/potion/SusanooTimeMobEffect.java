/*
 * A neutral effect with no overrides; its amplifier and duration are data for other code, and
 * removing it ends nothing here by itself.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Its level is the susanoo stage that SasukeSusanooProcedure plays; SasukeCancelSusanooProcedure
 * removes it.
 */
public class SusanooTimeMobEffect extends MobEffect {
	public SusanooTimeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6749953);
	}
}
