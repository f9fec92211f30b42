/*
 * A neutral status effect holding only a category and a colour; it overrides nothing, so it has no
 * per-tick behaviour.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Given for 200 ticks on the way back from the kamui dimension (KamuiChargeProcedure).
 */
public class KamuiTPMobEffect extends MobEffect {
	public KamuiTPMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092442);
	}
}
