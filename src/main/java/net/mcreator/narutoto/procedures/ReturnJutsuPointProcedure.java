/*
 * Builds a "JP：" label followed by jutsu_point rounded to a whole number, so 5 reads "JP：5"; a
 * null entity gives "".
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnJutsuPointProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "JP："
				+ new DecimalFormat("##")
						.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point);
	}
}
