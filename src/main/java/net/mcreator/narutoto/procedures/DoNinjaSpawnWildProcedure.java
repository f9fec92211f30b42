/*
 * Spawn check that returns true only when three conditions hold: the level's dimension key is
 * Level.f_46428_, the DO_NINJA_SPAWN game rule is on, and no living entity is inside a 32-block
 * box centred on the point.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DoNinjaSpawnWildProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A world that is neither a Level nor a WorldGenLevel falls back to Level.f_46428_, so it
		// passes the dimension test.
		return ((world instanceof Level _lvl ? _lvl.m_46472_() : (world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)) == Level.f_46428_)
				&& (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.DO_NINJA_SPAWN))
				&& (world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 32, 32, 32), e -> true).isEmpty());
	}
}
