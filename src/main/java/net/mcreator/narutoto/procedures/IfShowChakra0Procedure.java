/*
 * Returns true only when the entity's ninja value is positive and its chakra equals zero; a null
 * entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowChakra0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This test uses equality, unlike the greater-than tests in the other chakra checks, so
		// any chakra above zero returns false.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra == 0;
	}
}
