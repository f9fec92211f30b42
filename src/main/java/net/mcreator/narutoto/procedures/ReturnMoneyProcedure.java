/*
 * Shows money as whole-number text followed by a dollar sign, such as "150$"; a null entity gives
 * an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMoneyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Fractions are rounded away, so 9.99 gives "10$".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money) + "$";
	}
}
