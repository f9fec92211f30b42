package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC's lightning hound: gated by raiju_tsuiga_cd (cleared after 300 to 600); 10 after the charging sound the NPC faces its target and the shot flies along the look direction, tagged with its owner, level 20 and raiju_npc, and sent after the NPC's target.
 */
public class RaijuTsuigaJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		NPCThrowJutsuProcedure.execute(world, entity, "raiju_tsuiga_cd", 300, 600, "chidori", NarutotoModEntities.RAIJU_TSUIGA.get(), 0.5, 4, "raiju", 20, "raiju_npc", true);
	}
}
