/*
 * Reports whether the entity's stored mission value is 7.0 or 7.5, and returns false for a null
 * entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowMission7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both values are tested with exact double equality, so a value such as 7.25 returns
		// false. Each test reads the capability again, and a fresh PlayerVariables is used when
		// the capability is absent.
		if ((((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission) == (7.0) || ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission) == (7.5))) {
			return true;
		}
		return false;
	}
}
