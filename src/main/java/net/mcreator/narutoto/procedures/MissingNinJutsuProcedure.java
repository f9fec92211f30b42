/*
 * Runs on every living-entity tick and, for the three missing-nin entity classes while they fight,
 * sometimes picks one action: a nature jutsu handed to another NPC procedure, or a jump. The gate
 * reads flags from the entity's persistent data, such as "if_battle", "has_target",
 * "stop_sametime" and the five nature flags, which MissingNinResetProcedure writes when the entity
 * joins a level. Each qualifying tick makes one random draw and runs at most one action.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MissingNinJutsuProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the ticking entity's level and coordinates along; of the actions below, only the
		// fire-ball call uses the coordinates.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Lets other code run the same logic without an event; the event argument is not read in the
	 * body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean IF_FIREBALL = false;
		double jutsu_random = 0;
		// Every part must hold: "if_battle" and "has_target" equal exactly 1, "stop_sametime"
		// equals 0, none of the GENJUTSU, GENJUTSU_2 or NO_JUTSU effects is present, and m_5448_
		// returns non-null, which the jump branch depends on.
		if ((entity instanceof MissingNinEntity || entity instanceof MissingNinWildEntity || entity instanceof MissingNinCampEntity)
				&& (entity.getPersistentData().m_128459_("if_battle") == 1 && (entity.getPersistentData().m_128459_("has_target") == 1 && (!(entity instanceof LivingEntity _livEnt0
						&& _livEnt0.m_21023_(NarutotoModMobEffects.GENJUTSU.get())) && (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
								&& (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(NarutotoModMobEffects.NO_JUTSU.get())) && (((entity instanceof Mob _livEnt3 ? _livEnt3.m_5448_() : null) != null)
										&& (entity.getPersistentData().m_128459_("stop_sametime") == 0)))))))) {
			// Roll 1..40; only rolls 1 to 6 trigger an action, so jutsus fire rarely per tick
			jutsu_random = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
			// A roll whose nature flag is not 1 does nothing and is not redrawn, so a roll of 1 on
			// an entity with "futon" 0 just skips this tick.
			if (jutsu_random == 1) {
				if (entity.getPersistentData().m_128459_("futon") == 1) {
					KazeNoYaibaJutsuNPCProcedure.execute(world, entity);
				}
			} else if (jutsu_random == 2) {
				if (entity.getPersistentData().m_128459_("raiton") == 1) {
					RaikyuJutsuNPCProcedure.execute(world, entity);
				}
			} else if (jutsu_random == 3) {
				// The jump is only considered while m_20096_ or m_20069_ is true.
				if (entity.m_20096_() || entity.m_20069_()) {
					// Needs the m_5448_ entity more than 2 higher than this one: at y 70 against y
					// 67 the gap is 3 and the jump goes ahead, at y 69 it does not.
					if ((entity instanceof Mob _entH0 ? _entH0.m_5448_() : null).m_20186_() - entity.m_20186_() > 2) {
						// "if_jump" works as a lock: it is set to 1 before launching and cleared
						// by the queued task below, so no second jump starts in between.
						if (entity.getPersistentData().m_128459_("if_jump") == 0) {
							entity.getPersistentData().m_128347_("if_jump", 1);
							{
								Entity _ent = entity;
								// The sound command runs only on the server side with a server
								// present, and plays to every player within 64 blocks.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							// Doubles the x and z parts of the m_20154_ vector and sets a fixed
							// upward 1.5; with x 0.6 and z 0.8 the new velocity is (1.2, 1.5,
							// 1.6).
							entity.m_20256_(new Vec3(2 * entity.m_20154_().f_82479_, 1.5, 2 * entity.m_20154_().f_82481_));
							// Clears the jump lock after the delay of 20 given to queueServerWork.
							NarutotoMod.queueServerWork(20, () -> {
								entity.getPersistentData().m_128347_("if_jump", 0);
							});
						}
					}
				}
			} else if (jutsu_random == 4) {
				if (entity.getPersistentData().m_128459_("suiton") == 1) {
					SuiryudanNoJutsuNPCProcedure.execute(world, entity);
				}
			} else if (jutsu_random == 5) {
				if (entity.getPersistentData().m_128459_("katon") == 1) {
					FireballJutsuNPCProcedure.execute(world, x, y, z, entity);
				}
			} else if (jutsu_random == 6) {
				if (entity.getPersistentData().m_128459_("doton") == 1) {
					DoryoDangoJutsuNPCProcedure.execute(world, entity);
				}
			}
		}
	}
}
