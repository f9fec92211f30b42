/*
 * Returns the player's hiraishin_training flag, or false for a null entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowHiraishinTrainingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, the flag comes from a new PlayerVariables.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.hiraishin_training;
	}
}
