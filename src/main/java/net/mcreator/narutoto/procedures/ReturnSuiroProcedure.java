/*
 * Returns the player's suiro_cd variable as whole-number text, or an empty string when no entity
 * is given.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSuiroProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Decimals are removed by rounding, so 9.2 shows "9" and 9.8 shows "10".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suiro_cd);
	}
}
