/*
 * Returns true when the player's ninja value is above zero, and false for a null entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowInfoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, a ninja value of 0 or below returns false.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.ninja > 0;
	}
}
