/*
 * Builds the chakra cost line by joining the text for key text.chakracost with the chakra_cost
 * value from the player-variables capability; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnCostProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern starts with a literal section sign and r, Minecraft's reset formatting code,
		// so the number is printed unstyled after the label. ## writes no decimals, so a cost of
		// 12.0 shows as 12.
		return (Component.m_237115_("text.chakracost").getString()
				+ new DecimalFormat("\u00A7r##")
						.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).chakra_cost));
	}
}
