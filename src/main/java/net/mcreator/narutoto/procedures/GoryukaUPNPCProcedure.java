/*
 * Hands the cast to NPCThrowJutsuProcedure in the same argument order as
 * GoryukaNoJutsuNPCProcedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sasuke's dragon flame from the susanoo: like GoryukaNoJutsuNPCProcedure with the larger GORYUKA_UP, level 40.
 */
public class GoryukaUPNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Compared with the plain version, only the key goryuka_up_cd with 400 and 800,
		// GORYUKA_UP, 3 and 3, and level 40 differ. The goryuka strings and npc_goryuka are
		// shared.
		NPCThrowJutsuProcedure.execute(world, entity, "goryuka_up_cd", 400, 800, "goryuka", NarutotoModEntities.GORYUKA_UP.get(), 3, 3, "goryuka", 40, "npc_goryuka", false);
	}
}
