/*
 * Builds a new Iruka NPC entity of the registered type for the given level without adding it to
 * the world, and returns null when the accessor is not a Level.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IrukaEntityProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new IrukaNPCEntity((EntityType) NarutotoModEntities.IRUKA_NPC.get(), _level) : null;
	}
}
