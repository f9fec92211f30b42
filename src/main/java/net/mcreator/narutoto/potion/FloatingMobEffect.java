/*
 * Holds no tick logic itself; this is a neutral effect whose level is read by other code, plus a
 * colour.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * EffectProcedure sets the entity's vertical motion from the level of this effect each tick.
 */
public class FloatingMobEffect extends MobEffect {
	public FloatingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355393);
	}
}
