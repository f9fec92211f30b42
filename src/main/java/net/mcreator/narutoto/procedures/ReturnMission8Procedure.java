/*
 * Returns mission2_count as whole-number text plus "/3", such as "1/3"; a null entity gives an
 * empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMission8Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The capability lookup falls back to a new PlayerVariables.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/3";
	}
}
