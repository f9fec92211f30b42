/*
 * Returns the m_237115_ text for "text.wood_skilled" joined to the player's wood_skilled value.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnWoodSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// With "##.##", 2.0 prints as "2" and 1.234 as "1.23", so trailing zeros never appear.
		return Component.m_237115_("text.wood_skilled").getString()
				+ new DecimalFormat("##.##").format(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled));
	}
}
