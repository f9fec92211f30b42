/*
 * Returns the "text.attribute_taijutsu" component text followed by the player's attribute_taijutsu
 * rounded to a whole number; a null entity yields an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnTaijutsuAProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Label and number are joined with no separator, and a value of 15.0 appends "15".
		return "" + Component.m_237115_("text.attribute_taijutsu").getString() + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu);
	}
}
