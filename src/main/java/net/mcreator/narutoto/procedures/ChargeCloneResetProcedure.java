/*
 * Switches a sage clone entity to its "sit.animation" animation; null input returns without
 * effect.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.SageCloneEntity;
import net.minecraft.world.entity.Entity;

public class ChargeCloneResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities of any other type pass through unchanged.
		if (entity instanceof SageCloneEntity && entity instanceof SageCloneEntity _datEntSetS)
			_datEntSetS.setAnimation("sit.animation");
	}
}
