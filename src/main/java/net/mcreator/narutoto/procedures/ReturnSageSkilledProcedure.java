/*
 * Builds a label from the text.sage_skilled key followed by sage_skilled with up to two decimals;
 * a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnSageSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Trailing zeros are dropped, so 2.40 prints "2.4".
		return Component.m_237115_("text.sage_skilled").getString() + new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled);
	}
}
