/*
 * Appends fuin_skilled in "##.##" form to the Component string for "text.fuin_skilled"; the
 * pattern requires no integer digit, so 0.5 prints as .5.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnFuinSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Component.m_237115_("text.fuin_skilled").getString()
				+ new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).fuin_skilled);
	}
}
