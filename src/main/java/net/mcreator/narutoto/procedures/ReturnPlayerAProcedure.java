/*
 * Returns the given entity unchanged, and null comes back as null.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerAProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return (entity);
	}
}
