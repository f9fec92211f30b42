/*
 * Builds the translated label of the picked gate for display. It returns an empty string when
 * there is no entity or the chosen jutsu is not the eight gates.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class EightGatesNameReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Names the gate that the switch-type keys picked (eight_gates_name 0 to 8), only while the eight gates are the chosen jutsu.
		if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.eight.gates").getString()))
			return "";
		// The stored number is cast to int, so 3.0 looks up text.eight_gates_3.
		return Component.m_237115_("text.eight_gates_" + (int) (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name).getString();
	}
}
