/*
 * Creates a new Minato NPC for the given world and returns it, or returns null when the accessor
 * is not a full Level, so callers must handle a null result.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MinatoEntityProcedure {
	public static Entity execute(LevelAccessor world) {
		if (world instanceof Level _level)
			return new MinatoNPCEntity(NarutotoModEntities.MINATO_NPC.get(), _level);
		return null;
	}
}
