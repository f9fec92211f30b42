/*
 * Builds a new TsunadeNPCEntity from the given level on every call; nothing is cached, and this
 * method sets no position or data on it.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.TsunadeNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TsunadeEntityProcedure {
	public static Entity execute(LevelAccessor world) {
		// A fresh, unspawned TsunadeNPCEntity for the talk screen to draw; null when the level is not a Level.
		return world instanceof Level _level ? new TsunadeNPCEntity(NarutotoModEntities.TSUNADE_NPC.get(), _level) : null;
	}
}
