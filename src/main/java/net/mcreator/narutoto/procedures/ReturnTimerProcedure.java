/*
 * Reads "byakugo_training_timer" from the entity's persistent data through m_128459_, not from the
 * player capability, and returns it as whole-number text; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnTimerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##")).format(entity.getPersistentData().m_128459_("byakugo_training_timer"));
	}
}
