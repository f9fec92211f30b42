/*
 * A beneficial-category effect with no overrides, so any dash comes from outside code that reads
 * its amplifier, not from here.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * EffectProcedure dashes the entity along its look direction, by the level of this effect.
 */
public class SprintMobEffect extends MobEffect {
	public SprintMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724737);
	}
}
