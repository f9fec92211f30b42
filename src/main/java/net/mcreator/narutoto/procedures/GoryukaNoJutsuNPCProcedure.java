/*
 * Passes the whole cast to NPCThrowJutsuProcedure with the plain dragon flame's settings,
 * forwarding world and entity unchanged.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC's dragon flame (only called in rain or thunder): gated by goryuka_cd (cleared after 300 to 600); 10 after the charging sound the NPC faces its target and the shot flies along the look direction, tagged with its owner, level 20 and npc flag.
 */
public class GoryukaNoJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// goryuka_cd is a separate key from goryuka_up_cd, so this and the susanoo version cool
		// down independently.
		NPCThrowJutsuProcedure.execute(world, entity, "goryuka_cd", 300, 600, "goryuka", NarutotoModEntities.GORYUKA.get(), 0.5, 4, "goryuka", 20, "npc_goryuka", false);
	}
}
