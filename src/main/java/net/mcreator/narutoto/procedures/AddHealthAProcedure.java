/*
 * Spends one attribute point on attribute_health, capped at 200 and gated on attritube_sum below
 * 500, and raises the base of the Attributes.f_22276_ attribute by one to match. Whenever the sum
 * check passes, the max_health variable is then set from that attribute's m_22115_() value, even
 * if no point was spent.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AddHealthAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
					&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_health < 200) {
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_health + 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attribute_health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point - 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attribute_point = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The attribute changes only when the entity is living and has f_22276_. Otherwise
				// the point is still spent and the attribute stays as it is.
				if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity1.m_21051_(Attributes.f_22276_)
							.m_22100_((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(Attributes.f_22276_)
									? _livingEntity0.m_21051_(Attributes.f_22276_).m_22115_()
									: 0) + 1);
			}
			{
				// An entity that is not living, or that lacks the attribute, stores 0 here. For
				// example, a value of 20 before the spend becomes 21 after it, and 21 is stored.
				double _setval = (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(Attributes.f_22276_))
						? _livingEntity2.m_21051_(Attributes.f_22276_).m_22115_()
						: 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.max_health = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
