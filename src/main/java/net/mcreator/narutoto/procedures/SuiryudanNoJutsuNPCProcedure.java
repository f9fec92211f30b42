/*
 * Fires an NPC's water dragon by handing every setting to NPCThrowJutsuProcedure in one call;
 * cooldown, timing, aiming and spawning all happen inside that shared procedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An NPC's water dragon: gated by suiryudan_cd (cleared after 300 to 500); 10 after the charging sound the NPC faces its target and the shot flies along the look direction, tagged with its owner, level 20 and npc flag.
 */
public class SuiryudanNoJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Arguments are positional, so their order must match NPCThrowJutsuProcedure's parameters;
		// both "suiryudan" strings and the trailing false are passed as they stand.
		NPCThrowJutsuProcedure.execute(world, entity, "suiryudan_cd", 300, 500, "suiryudan", NarutotoModEntities.SUIRYUDAN_NO_JUTSU.get(), 0.5, 4, "suiryudan", 20, "npc_suiryudan", false);
	}
}
