/*
 * Called by ChidoriEisoJutsuNPCProcedure just before its strike reads the caster's look vector.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FaceTargetProcedure {
	/**
	 * Turns a mob to look at its current target's eyes, so a shot along the look angle goes at it. No target: no turn.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		LivingEntity _target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		if (_target != null)
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_target.m_20185_(), _target.m_20188_(), _target.m_20189_()));
	}
}
