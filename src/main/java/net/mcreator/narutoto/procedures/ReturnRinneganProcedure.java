/*
 * Builds a label from the text.rinnegan_time key followed by rinnegan_count as a whole number; a
 * null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnRinneganProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding is half-even with no decimals, so 3.5 shows "4".
		return Component.m_237115_("text.rinnegan_time").getString() + new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rinnegan_count);
	}
}
