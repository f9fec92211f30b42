/*
 * Appends iryo_skilled, kept to two decimals with trailing zeros dropped, to the Component string
 * for "text.iryo_skilled"; 2.10 shows 2.1.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnIryoSkilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Component.m_237115_("text.iryo_skilled").getString()
				+ new DecimalFormat("##.##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).iryo_skilled);
	}
}
