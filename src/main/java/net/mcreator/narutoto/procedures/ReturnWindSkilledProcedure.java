/*
 * Returns the m_237115_ text for "text.wind_skilled" followed by the player's wind_skilled value.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnWindSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##.##" keeps at most two decimals and drops a leading zero: 3.456 becomes "3.46" and
		// 0.5 becomes ".5".
		return Component.m_237115_("text.wind_skilled").getString()
				+ new DecimalFormat("##.##").format(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).wind_skilled));
	}
}
