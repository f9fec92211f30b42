/*
 * Spawns the vacuum wave dummy one look vector ahead of the caster's eyes, and only on a server
 * level.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

/**
 * Summons the vacuum wave dummy one block ahead of the caster's eyes; ShinkuhaJutsuProcedure then claims and launches it.
 */
public class ShinkuhaSummonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_() instanceof ServerLevel _level) {
			Vec3 _at = entity.m_20299_(1f).m_82549_(entity.m_20154_());
			// The position goes through BlockPos, so the dummy appears at the block containing
			// that point.
			NarutotoModEntities.SHINKUHA_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(_at.f_82479_, _at.f_82480_, _at.f_82481_), MobSpawnType.MOB_SUMMONED);
		}
	}
}
