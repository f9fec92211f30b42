/*
 * Builds a label from the text.lightning_skilled key followed by lightning_skilled; a null entity
 * gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnLightningSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// ##.## shows at most two decimals and drops trailing zeros, so 3.456 gives "3.46" and 3.5
		// gives "3.5".
		return Component.m_237115_("text.lightning_skilled").getString() + new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).lightning_skilled);
	}
}
