/*
 * Prefixes the whole-number ninja_level with "LV：", so level 12 reads "LV：12"; a null entity gives
 * an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnNinjaLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The colon in the prefix is a full-width character.
		return "LV：" + new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_level);
	}
}
