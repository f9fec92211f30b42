/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.goka_mekkyaku"
 * component and goka_mekkyaku_cd is above zero. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowGokaMekkyakuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match uses String.equals on the component's getString() text, so any difference in
		// case or spelling fails.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.goka_mekkyaku").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.goka_mekkyaku_cd > 0) {
			return true;
		}
		return false;
	}
}
