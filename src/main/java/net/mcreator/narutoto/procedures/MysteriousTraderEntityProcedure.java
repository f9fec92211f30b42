/*
 * Builds a new Mysterious Trader NPC for the given world, which is not yet added to it.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.MysteriousTraderNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MysteriousTraderEntityProcedure {
	public static Entity execute(LevelAccessor world) {
		// Construction needs a full Level, so other accessors yield null.
		return world instanceof Level _level ? new MysteriousTraderNPCEntity(NarutotoModEntities.MYSTERIOUS_TRADER_NPC.get(), _level) : null;
	}
}
