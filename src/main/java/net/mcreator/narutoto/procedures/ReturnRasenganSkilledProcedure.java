/*
 * Builds a label from the text.rasengan_skilled key followed by rasengan_skilled with up to two
 * decimals; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnRasenganSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, 1.125 rounds half-even to "1.12".
		return Component.m_237115_("text.rasengan_skilled").getString() + new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled);
	}
}
