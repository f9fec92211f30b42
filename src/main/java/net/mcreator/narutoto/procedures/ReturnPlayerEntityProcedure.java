/*
 * Hands back its entity argument as it is, including null.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerEntityProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return (entity);
	}
}
