/*
 * Defines a harmful effect with no overrides of its own, so other code acts on its presence.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The entity is caught in a genjutsu: the attack, jutsu and chakra procedures check it and
 * leave the entity idle while it lasts.
 */
public class GenjutsuMobEffect extends MobEffect {
	public GenjutsuMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750055);
	}
}
