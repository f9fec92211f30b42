/*
 * Passes the whole NPC cast to NPCThrowJutsuProcedure as literal arguments. The numbers are the
 * same as the NPC fireball's; only the keys, names and entity type differ.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC's great breakthrough: gated by daitoppa_cd (cleared after 200 to 400); 10 after the charging sound the NPC faces its target and the shot flies along the look direction, tagged with its owner, level 10 and npc flag.
 */
public class DaitoppaJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		NPCThrowJutsuProcedure.execute(world, entity, "daitoppa_cd", 200, 400, "daitoppa", NarutotoModEntities.DAITOPPA.get(), 0.5, 4, "daitoppa", 10, "npc_daitoppa", false);
	}
}
