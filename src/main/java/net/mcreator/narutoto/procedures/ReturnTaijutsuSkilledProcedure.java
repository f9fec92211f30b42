/*
 * Returns the "text.taijutsu_skilled" component text followed by the player's taijutsu_skilled
 * value with up to two decimals; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnTaijutsuSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##.##" drops trailing zeros, so 7.5 shows "7.5", 7.0 shows "7" and 7.126 shows "7.13".
		return "" + Component.m_237115_("text.taijutsu_skilled").getString() + (new DecimalFormat("##.##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled);
	}
}
