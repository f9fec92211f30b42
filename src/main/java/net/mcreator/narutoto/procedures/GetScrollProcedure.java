/*
 * Lifts an attribute value of a living entity to 28 when it reads below 28, and on that path
 * applies an effect lasting 20 ticks at amplifier 100, with neither the ambient nor the visible
 * flag set.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetScrollProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity lacking the attribute reads as 0, so it passes this test but skips the set
		// below.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0) < 28) {
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity14.m_21051_(Attributes.f_22276_).m_22100_(28);
			// The effect is added only where m_5776_ returns false.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 100, false, false));
		}
	}
}
