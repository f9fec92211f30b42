/*
 * Returns true only when the player's mission counter equals exactly 13; any other value, or a
 * null entity, gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowMail3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability is read from a new PlayerVariables instead.
		if ((((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission == 13))
			return true;
		return false;
	}
}
