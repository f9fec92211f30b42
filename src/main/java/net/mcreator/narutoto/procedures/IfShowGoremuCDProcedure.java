/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.goremu" component
 * and goremu_cd is positive. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowGoremuCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A cooldown of 0 or below fails the test, even when the name matches.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.goremu").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.goremu_cd > 0) {
			return true;
		}
		return false;
	}
}
