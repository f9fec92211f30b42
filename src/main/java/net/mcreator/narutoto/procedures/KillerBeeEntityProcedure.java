/*
 * Builds a new KillerBeeNPCEntity for the given world without adding it to the world, or returns
 * null when the accessor is not a Level.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.KillerBeeNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class KillerBeeEntityProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new KillerBeeNPCEntity((EntityType) NarutotoModEntities.KILLER_BEE_NPC.get(), _level) : null;
	}
}
