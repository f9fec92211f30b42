/*
 * Another neutral effect that overrides nothing, with the same colour value as KamuiTPMobEffect,
 * so the two are tinted alike.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A marker for the kamui teleport; nothing reads it.
 */
public class KamuiTPParticleMobEffect extends MobEffect {
	public KamuiTPParticleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092442);
	}
}
