/*
 * Writes 0 under the entity's persistent "if_suidanha" key; a null entity is ignored.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class SuidanhaBugFixProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("if_suidanha", 0);
	}
}
