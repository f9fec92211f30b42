/*
 * Builds a label from the text.nara_skilled key followed by nara_skilled with at most two
 * decimals; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnNaraSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Trailing zeros are dropped, so 1.50 prints "1.5".
		return Component.m_237115_("text.nara_skilled").getString() + new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).nara_skilled);
	}
}
