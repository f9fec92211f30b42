/*
 * Returns the Component string for "text.fire_skilled" followed by fire_skilled, kept to at most
 * two decimals with trailing zeros dropped: 3.456 shows 3.46, 4.0 shows 4.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnFireSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Component.m_237115_("text.fire_skilled").getString()
				+ new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled);
	}
}
