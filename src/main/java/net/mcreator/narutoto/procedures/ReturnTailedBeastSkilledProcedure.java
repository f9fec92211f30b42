/*
 * Returns the "text.tailed_beast_skilled" text plus the player's tailed_beast_skilled value to at
 * most two decimals; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnTailedBeastSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The decimal mark follows the default locale's format symbols, so 3.25 shows as "3.25" or
		// "3,25".
		return "" + Component.m_237115_("text.tailed_beast_skilled").getString() + (new DecimalFormat("##.##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled);
	}
}
