/*
 * Aims the NPC's eyes at the speaker's position, with the height taken from the speaker's
 * m_20188_; a Mob also gets m_26573_ called on its m_21573_, which plain entities skip.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class NPCFaceProcedure {
	/**
	 * Turns the talking NPC (entity) towards the player who spoke to it (sourceentity), body and head.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.m_20185_(), sourceentity.m_20188_(), sourceentity.m_20189_()));
		if (entity instanceof Mob _mob)
			_mob.m_21573_().m_26573_();
	}
}
