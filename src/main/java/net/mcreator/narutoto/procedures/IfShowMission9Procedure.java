/*
 * Reports whether the entity's stored mission value is exactly 9.0, and returns false for a null
 * entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowMission9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// When the capability is absent, a fresh PlayerVariables is used, so its default mission
		// value decides the result.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission) == (9.0)) {
			return true;
		}
		return false;
	}
}
