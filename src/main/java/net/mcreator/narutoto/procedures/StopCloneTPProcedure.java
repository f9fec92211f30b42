/*
 * Returns false for a null entity or a SageCloneEntity, and true for any other entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.SageCloneEntity;
import net.minecraft.world.entity.Entity;

public class StopCloneTPProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof SageCloneEntity) {
			return false;
		}
		return true;
	}
}
