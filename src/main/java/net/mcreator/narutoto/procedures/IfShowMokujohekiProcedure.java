/*
 * Returns true only when the chosen jutsu name equals the string of Component.m_237115_ for
 * "jutsu.mokujoheki" and mokujoheki_cd is above zero. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowMokujohekiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The name is checked first, and && skips the cooldown read on a mismatch. A matching name
		// with mokujoheki_cd of 0 or below still returns false.
		if (((((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(Component.m_237115_("jutsu.mokujoheki").getString())))
				&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mokujoheki_cd) > 0) {
			return true;
		}
		return false;
	}
}
