/*
 * An NPC casting routine, gated by the caster's bansho_cd key. When the key is 0 it sets
 * using_bansho, starts a cooldown that a queued task clears after a random delay of 400 to 800,
 * and plays a sound to all players within 64 blocks. If the caster has a target that is not yet
 * marked bansho_hit, a step queued 30 later tags the target with bansho_hit, bansho_sapwn and the
 * caster's m_20149_() string. One step after that, it writes the same string as bansho_tenin_owner
 * on the BanshoTeninDummyEntity nearest the target. BanshoTeninTPProcedure reads that owner key to
 * steer the dummy.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.BanshoTeninDummyEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BanshoTeninNPCJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double d = 0;
		// bansho_cd is set to 1 at once, so repeat calls during the random wait do nothing until
		// the queued task writes 0 again.
		if (entity.getPersistentData().m_128459_("bansho_cd") == 0) {
			entity.getPersistentData().m_128347_("using_bansho", 1);
			entity.getPersistentData().m_128347_("bansho_cd", 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 400, 800), () -> {
				entity.getPersistentData().m_128347_("bansho_cd", 0);
			});
			{
				Entity _ent = entity;
				// The command runs only when the entity's level is not the client side and a
				// server exists. It uses the caster as the source at permission level 4, so "~ ~
				// ~" resolves to the caster's position.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:bansho_tenin player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			}
			// TargetNotNullProcedure is tested first, so the chained target lookup after && only
			// runs when it passes. A bansho_hit of 0 means this target has not been pulled yet;
			// the 30-delay step sets it to 1, which blocks a second pull on the same target.
			if (TargetNotNullProcedure.execute(entity) && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("bansho_hit") == 0) {
				NarutotoMod.queueServerWork(30, () -> {
					// The target is checked again because it may have changed or gone during the
					// 30-step delay.
					if (TargetNotNullProcedure.execute(entity)) {
						(entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).getPersistentData().m_128347_("bansho_hit", 1);
						(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).getPersistentData().m_128347_("bansho_sapwn", 1);
						// The dummy lookup runs one queued step after bansho_sapwn is set. The
						// isEmpty test guards the second search, whose findFirst().orElse(null)
						// result is used directly.
						NarutotoMod.queueServerWork(1, () -> {
							if (TargetNotNullProcedure.execute(entity) && !world.m_6443_(BanshoTeninDummyEntity.class,
									AABB.m_165882_(
											new Vec3((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20189_()),
											4, 4, 4),
									e -> true).isEmpty()) {
								((Entity) world
										.m_6443_(BanshoTeninDummyEntity.class,
												AABB.m_165882_(new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(),
														(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(),
														(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()), 4, 4, 4),
												e -> true)
										.stream().sorted(new Object() {
											// The anonymous helper builds a comparator on each
											// dummy's distance measure from the target's
											// coordinates, so sorting then taking findFirst gives
											// the dummy closest to the target.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20189_()))
										.findFirst().orElse(null)).getPersistentData().m_128359_("bansho_tenin_owner", entity.m_20149_());
							}
						});
						(entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).getPersistentData().m_128359_("bansho_tenin_owner2", entity.m_20149_());
					}
					// This cancel step is queued from inside the 30-delay task, so it runs 60
					// after that task, 90 after the cast. It still runs when the target check at
					// the start of the 30-delay task failed.
					NarutotoMod.queueServerWork(60, () -> {
						BanshoCancelNPCProcedure.execute(world, x, y, z, entity);
					});
				});
			}
		}
	}
}
