package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC's fireball: gated by if_fireball (cleared after 200 to 400); 10 after the charging sound the NPC faces its target and the shot flies along the look direction, tagged with its owner, level 10 and npc flag.
 */
public class FireballJutsuNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		NPCThrowJutsuProcedure.execute(world, entity, "if_fireball", 200, 400, "fireball", NarutotoModEntities.FIREBALL.get(), 0.5, 4, "fireball", 10, "npc_fireball", false);
	}
}
