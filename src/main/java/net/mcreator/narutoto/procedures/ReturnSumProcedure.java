/*
 * Returns the "text.attribute_left" component text followed by 500 minus attritube_sum, rounded to
 * a whole number; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnSumProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// With attritube_sum 120 the number is "380", and a sum of 510 gives "-10".
		return "" + Component.m_237115_("text.attribute_left").getString() + (new DecimalFormat("##")).format(500 - ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum);
	}
}
