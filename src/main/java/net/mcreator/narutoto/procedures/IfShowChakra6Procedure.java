/*
 * Returns true when the entity's ninja value is positive and chakra is strictly above 60 percent
 * of chakra_maximum; a null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowChakra6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With a maximum of 100 the threshold is 60; a maximum of zero makes any positive chakra
		// pass.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra > (entity
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.chakra_maximum * 0.6;
	}
}
