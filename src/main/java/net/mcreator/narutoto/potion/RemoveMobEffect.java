/*
 * A neutral effect whose removal hook discards the non-player entity carrying it on the server, so
 * its duration works as a countdown to despawn.
 */
package net.mcreator.narutoto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;

/**
 * PainAutoDieProcedure gives it to a summoned Pain body that leaves: when it ends the entity is
 * taken out of the world. Players are never removed.
 */
public class RemoveMobEffect extends MobEffect {
	public RemoveMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The server-side check keeps the discard on the logical server that owns the entity;
		// super runs first, so the base class still does its own removal work.
		if (!entity.m_9236_().m_5776_() && !(entity instanceof Player))
			entity.m_146870_();
	}
}
