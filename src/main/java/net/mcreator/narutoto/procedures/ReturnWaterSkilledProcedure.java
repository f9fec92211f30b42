/*
 * Returns the "text.water_skilled" component text followed by the player's water_skilled value
 * with up to two decimals, or an empty string for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnWaterSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Half-even rounding applies at the second decimal, so 1.125 shows "1.12".
		return "" + Component.m_237115_("text.water_skilled").getString() + (new DecimalFormat("##.##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).water_skilled);
	}
}
