/*
 * Shows mission2_count as a whole number followed by "/2", such as "1/2"; a null entity gives an
 * empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMail10Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing capability means default values are read.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/2";
	}
}
