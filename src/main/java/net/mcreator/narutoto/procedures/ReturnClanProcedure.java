/*
 * Turns the entity's clan flags from its player-variables capability into display text by checking
 * four booleans and returning the text of one key through Component.m_237115_ and getString. A
 * null entity gives an empty string, and when no flag is set the generic key text.clan is used.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnClanProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The checks run in a fixed order: uzumaki, then uchiha, then hyuga, then nara, and the
		// first true flag returns at once. With both if_show_uchiha and if_show_nara true, only
		// the uchiha text comes back. Each check builds its own default PlayerVariables as the
		// orElse argument.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_show_uzumaki) {
			return Component.m_237115_("text.clan_uzumaki").getString();
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_show_uchiha) {
			return Component.m_237115_("text.clan_uchiha").getString();
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_show_hyuga) {
			return Component.m_237115_("text.clan_hyuga").getString();
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_show_nara) {
			return Component.m_237115_("text.clan_nara").getString();
		}
		return Component.m_237115_("text.clan").getString();
	}
}
