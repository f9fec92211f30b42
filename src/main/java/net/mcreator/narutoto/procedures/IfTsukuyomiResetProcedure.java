/*
 * Sets the entity's if_tsukuyomi player variable to 0 and syncs it; an entity without the
 * capability is left unchanged.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfTsukuyomiResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (double) 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.if_tsukuyomi = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
