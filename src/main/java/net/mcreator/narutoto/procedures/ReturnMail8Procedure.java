/*
 * Formats mission2_count as whole-number text and appends "/2", so 1 reads "1/2"; a null entity
 * gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMail8Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A default PlayerVariables is used if the capability is absent.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/2";
	}
}
