/*
 * Looks inside a 200-wide box centred on x, y, z for NineTails4Entity instances whose owner is
 * this exact entity. It reports the first match's current and maximum health, each rounded to a
 * whole number with no grouping.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.entity.NineTails4Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnTailedHealthProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world == null || entity == null)
			return "";
		// Health of the tailed beast form that this player owns (if_ninetails 2), "health/max"; empty when none is near.
		for (Entity e : world.m_6443_(NineTails4Entity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), _e -> _e.m_269323_() == entity)) {
			// The first match in the order the world returns them decides the result; any later
			// matches are never read.
			if (e instanceof LivingEntity _liv)
				return new DecimalFormat("##").format(_liv.m_21223_()) + "/" + new DecimalFormat("##").format(_liv.m_21233_());
		}
		return "";
	}
}
