/*
 * Lets a bandit that is in battle and has a target randomly jump or cast one of the elemental
 * jutsu it is flagged for.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class BanditJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean fireball = false;
		double r = 0;
		// Requires if_battle and has_target both at 1, none of the GENJUTSU, GENJUTSU_2 or
		// NO_JUTSU effects, a current mob target and stop_sametime at 0; the non-short-circuit &
		// still evaluates both of its sides.
		if (entity instanceof BanditEntity && entity.getPersistentData().m_128459_("if_battle") == 1 && entity.getPersistentData().m_128459_("has_target") == 1
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((NarutotoModMobEffects.GENJUTSU.get())))
				&& !(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((NarutotoModMobEffects.GENJUTSU_2.get())))
				&& !(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_((NarutotoModMobEffects.NO_JUTSU.get())))
				&& ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null & entity.getPersistentData().m_128459_("stop_sametime") == 0)) {
			// Uniform integer from 1 to 40 inclusive; only 1 to 6 pick an action, so 34 of 40
			// calls do nothing. An element's jutsu fires only if its flag reads 1; for example,
			// r=5 casts the fireball only when katon is 1.
			r = Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
			if (r == 1) {
				if (entity.getPersistentData().m_128459_("futon") == 1) {
					DaitoppaJutsuNPCProcedure.execute(world, entity);
				}
			} else if (r == 2) {
				if (entity.getPersistentData().m_128459_("raiton") == 1) {
					RaikyuJutsuNPCProcedure.execute(world, entity);
				}
			} else if (r == 3) {
				// The jump is the only choice that needs no element flag.
				NPCJumpProcedure.execute(world, entity);
			} else if (r == 4) {
				if (entity.getPersistentData().m_128459_("suiton") == 1) {
					MizuranpaJutsuNPCProcedure.execute(world, entity);
				}
			} else if (r == 5) {
				if (entity.getPersistentData().m_128459_("katon") == 1) {
					FireballJutsuNPCProcedure.execute(world, x, y, z, entity);
				}
			} else if (r == 6) {
				if (entity.getPersistentData().m_128459_("doton") == 1) {
					RetsudoTenshoJutsuNPCProcedure.execute(world, entity);
				}
			}
		}
	}
}
