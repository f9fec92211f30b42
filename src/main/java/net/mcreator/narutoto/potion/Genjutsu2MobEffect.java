/*
 * Defines a harmful effect with no overrides, so the class sets only its category and colour.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A second genjutsu state, checked beside GENJUTSU by the attack, jutsu and chakra
 * procedures.
 */
public class Genjutsu2MobEffect extends MobEffect {
	public Genjutsu2MobEffect() {
		super(MobEffectCategory.HARMFUL, -3407668);
	}
}
