/*
 * Joins the text for key text.earth_skilled with earth_skilled from the player-variables
 * capability. The pattern ##.## keeps at most two fraction digits and drops trailing zeros, so
 * 3.14159 gives 3.14 and 7.0 gives 7.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnEarthSkilledProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.m_237115_("text.earth_skilled").getString() + new DecimalFormat("##.##")
				.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled));
	}
}
