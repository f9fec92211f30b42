/*
 * Shows sage_mode_crouch as whole-number text against a fixed "/1000", such as "250/1000"; a null
 * entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSageCrouchProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The value is not capped, so 1200 reads "1200/1000".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_mode_crouch) + "/1000";
	}
}
