/*
 * Prefixes the Component string for "text.attribute_intelligence" to attribute_intelligence
 * rounded to a whole number by "##", so 11.6 shows 12; a null entity gives "".
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnIntelligenceAProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Component.m_237115_("text.attribute_intelligence").getString()
				+ new DecimalFormat("##")
						.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence);
	}
}
