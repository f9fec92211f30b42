/*
 * Each call runs one step of a Pain NPC's jutsu choice. First it switches a PainNPCEntity to the
 * pain_damage texture once the m_21223_ value is 400 or less, and it sets it again on every call
 * while the value stays there. Next it refreshes and decays the shinra_range and bansho_range
 * timers in persistent data from the target's position. Last, it rolls for one of seven jutsu
 * procedures when the battle flags allow.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.entity.PainNPCEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PainJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean fireball = false;
		double r = 0;
		// A non-living entity yields -1 and passes this test, but only a PainNPCEntity gets its
		// texture changed.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 400) {
			if (entity instanceof PainNPCEntity _entity)
				_entity.setTexture("pain_damage");
		}
		Vec3 center = new Vec3(x, y, z);
		// shinra_range goes back to 2 whenever the mob's current target lies in the box that
		// reaches 10 each way from (x, y, z); a non-Mob has no target to match.
		for (Entity _entity : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList()) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == _entity) {
				entity.getPersistentData().m_128347_("shinra_range", 2);
			}
		}
		if (TargetNotNullProcedure.execute(entity)) {
			// Per-axis test for bansho: an entity at x 0 with its target at x 18 gives 18, inside
			// (10, 20], so the timer resets even if the other axes differ by 0; a target 30 away
			// on every axis matches no axis.
			if (Math.abs(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()) > 10 && Math.abs(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()) <= 20 || Math.abs(entity.m_20186_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()) > 10
					&& Math.abs(entity.m_20186_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()) <= 20 || Math.abs(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()) > 10 && Math.abs(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()) <= 20) {
				entity.getPersistentData().m_128347_("bansho_range", 2);
			}
		}
		// With the 0.05 decay, a timer reset to 2 reaches zero after about 40 calls, so Shinra and
		// Bansho stay available that long after the target last met its range test.
		entity.getPersistentData().m_128347_("shinra_range", (entity.getPersistentData().m_128459_("shinra_range") - 0.05));
		entity.getPersistentData().m_128347_("bansho_range", (entity.getPersistentData().m_128459_("bansho_range") - 0.05));
		// Any of GENJUTSU, GENJUTSU_2 or NO_JUTSU blocks the roll, as does a non-zero
		// stop_sametime; if_battle and has_target must both be 1.
		if (entity.getPersistentData().m_128459_("if_battle") == 1 && entity.getPersistentData().m_128459_("has_target") == 1 && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.GENJUTSU.get())) && !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(NarutotoModMobEffects.NO_JUTSU.get())) && entity.getPersistentData().m_128459_("stop_sametime") == 0) {
			// Only rolls of 1 to 7 out of 1 to 40 do anything, so on average 33 of every 40 calls
			// end here without a jutsu.
			r = Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
			if (r == 1) {
				if (entity.getPersistentData().m_128459_("shinra_range") > 0) {
					ShinraNPCJutsuProcedure.execute(world, entity);
				}
			} else if (r == 2) {
				// Empty main hand
				if (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()) {
					BlackReceiverSpawnNPCJutsuProcedure.execute(world, entity);
				}
			} else if (r == 3) {
				// A roll of 3 needs the BLACK_RECEIVER_WEAPON in the main hand, while a roll of 2
				// needs that hand empty.
				if (((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_)).m_41720_() == NarutotoModItems.BLACK_RECEIVER_WEAPON.get()) {
					BlackReceiverShootNPCJutsuProcedure.execute(world, entity);
				}
			} else if (r == 4) {
				NPCJumpProcedure.execute(world, entity);
			} else if (r == 5) {
				if (entity.getPersistentData().m_128459_("bansho_range") > 0) {
					BanshoTeninNPCJutsuProcedure.execute(world, x, y, z, entity);
				}
			} else if (r == 6) {
				// Chibaku needs both a live bansho timer and the m_21223_ value at 400 or less,
				// the same threshold as the texture switch above.
				if (entity.getPersistentData().m_128459_("bansho_range") > 0 && (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) <= 400) {
					ChibakuNPCProcedure.execute(world, entity);
				}
			} else if (r == 7) {
				JigokudoNPCJutsuProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
