/*
 * Joins the text for key text.attribute_dojutsu with attribute_dojutsu from the player-variables
 * capability, formatted with ## as a whole number with no decimals, so 4.0 gives 4. A null entity
 * gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnDojutsuAProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.m_237115_("text.attribute_dojutsu").getString() + new DecimalFormat("##")
				.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu));
	}
}
