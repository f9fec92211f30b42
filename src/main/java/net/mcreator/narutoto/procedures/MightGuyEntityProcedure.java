/*
 * Builds a new MightGuyNPCEntity bound to the given world without adding it to the world, and
 * returns null when the accessor is not a full Level.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MightGuyEntityProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new MightGuyNPCEntity(NarutotoModEntities.MIGHT_GUY_NPC.get(), _level) : null;
	}
}
