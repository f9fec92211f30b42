/*
 * Builds one status line for five villages from the player variables. It starts with the "text.fv"
 * component text, then lists konoha, suna, kumo, kiri and iwa in that fixed order. Each entry is
 * the village's label with its rounded friendship value, and entries are separated by " | ".
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnVillageFVProcedure {
	/**
	 * All five entries are always concatenated, with none skipped. A village whose label is empty
	 * still contributes its parentheses and separator. Rounding is half to even, so a friendship
	 * value of 2.5 shows as "(2)" and 5.5 as "(6)".
	 */
	public static String execute(Entity entity) {
		// With a null entity nothing is read and no label or separator is produced, so the caller
		// gets an empty string rather than a line of default values.
		if (entity == null)
			return "";
		// Each entry is the village's label that VillageFVCountProcedure keeps in the player
		// variables, followed by its friendship value rounded in parentheses; values 12.4 and 3.6
		// give "(12)" and "(4)". Each value reads the capability again, each with its own fallback.
		return "" + Component.m_237115_("text.fv").getString() + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_fv + "(" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value) + ")" + " | " + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_fv + "(" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value) + ")" + " | " + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_fv + "(" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value) + ")" + " | " + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_fv + "(" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value) + ")" + " | " + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_fv + "(" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value) + ")";
	}
}
