/*
 * Picks one village name to show from five boolean player flags. It returns the text of the
 * component for that village's key, or the generic "text.village" text when no flag is set. A null
 * entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnVillageProcedure {
	/**
	 * The flags are tested in the fixed order konoha, suna, kumo, kiri, iwa, and the first true
	 * one wins. With both if_show_suna and if_show_iwa set, the result is the suna text.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each test reads the capability again; without the capability, the flags of a fresh
		// default PlayerVariables decide the result.
		if (((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_show_konoha) {
			return "" + Component.m_237115_("text.village_konoha").getString();
		} else if (((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_show_suna) {
			return "" + Component.m_237115_("text.village_suna").getString();
		} else if (((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_show_kumo) {
			return "" + Component.m_237115_("text.village_kumo").getString();
		} else if (((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_show_kiri) {
			return "" + Component.m_237115_("text.village_kiri").getString();
		} else if (((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_show_iwa) {
			return "" + Component.m_237115_("text.village_iwa").getString();
		} else {
			return "" + Component.m_237115_("text.village").getString();
		}
	}
}
