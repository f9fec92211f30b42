/*
 * Returns the m_237115_ text for "text.hyuga_skilled" followed by the player's hyuga_skilled
 * value.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnedHyugaSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both fraction places are optional, so 4.1 prints as "4.1" and 4.125 rounds half to even
		// to "4.12".
		return Component.m_237115_("text.hyuga_skilled").getString()
				+ new DecimalFormat("##.##").format(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled));
	}
}
