/*
 * Builds a translated label for the Susanoo stage held in an entity's player-variables capability,
 * or returns an empty string when the selected jutsu is not Susanoo.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class SusanooNameReturnProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than an exception.
		if (entity == null)
			return "";
		// The stored jutsu_choosed_name is compared with the resolved text of
		// "jutsu.sasuke.susanoo", not with the key itself. An entity with no capability falls back
		// to a fresh PlayerVariables.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.sasuke.susanoo").getString())) {
			// The susanoo_type values 0, 1, 2 and 3 map to the rib, skeleton, complete and perfect
			// labels.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type == 0) {
				return Component.m_237115_("jutsu.rib").getString();
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type == 1) {
				return Component.m_237115_("jutsu.skeleton").getString();
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type == 2) {
				return Component.m_237115_("jutsu.complete").getString();
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type == 3) {
				return Component.m_237115_("jutsu.perfect").getString();
			}
		}
		// Any other susanoo_type, or any other chosen jutsu, returns an empty string.
		return "";
	}
}
