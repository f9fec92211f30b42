/*
 * Ends an NPC's pull in three steps: it clears the NPC's using_bansho flag, resets the pull tags
 * on every entity it marked, and discards the pull dummies it owns.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.BanshoTeninDummyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Ends an NPC's universal pull (90 after BanshoTeninNPCJutsuProcedure's cast): the pulled entity's flags are cleared and
 * the pull dummies this NPC owns are removed.
 */
public class BanshoCancelNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("using_bansho", 0);
		// Entities are matched by the NPC's UUID string in a box of side 100, which is 50 each
		// way; a marked entity further than 50 along any axis keeps its tags.
		for (Entity _e : world.m_6443_(Entity.class, AABB.m_165882_(entity.m_20182_(), 100, 100, 100), e -> e.getPersistentData().m_128461_("bansho_tenin_owner2").equals(entity.m_20149_()))) {
			_e.getPersistentData().m_128347_("bansho_hit", 0);
			_e.getPersistentData().m_128347_("bansho_sapwn", 0);
			_e.getPersistentData().m_128359_("bansho_tenin_owner2", "");
		}
		// Dummies are matched by a different key, bansho_tenin_owner, in the same box.
		for (BanshoTeninDummyEntity _dummy : world.m_6443_(BanshoTeninDummyEntity.class, AABB.m_165882_(entity.m_20182_(), 100, 100, 100), e -> e.getPersistentData().m_128461_("bansho_tenin_owner").equals(entity.m_20149_())))
			_dummy.m_146870_();
	}
}
