/*
 * Returns the player's if_show_hyuga flag, or false for a null entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowHyugaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, the flag is read from a new PlayerVariables instead.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.if_show_hyuga == true) {
			return true;
		}
		return false;
	}
}
