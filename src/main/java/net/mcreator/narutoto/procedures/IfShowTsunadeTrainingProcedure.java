/*
 * Returns the entity's iryo_training flag unchanged, or false when the entity is null.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowTsunadeTrainingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, this returns the flag of a newly built PlayerVariables.
		return (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).iryo_training);
	}
}
