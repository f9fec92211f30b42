/*
 * Drives a Miso NPC's combat on every tick while it is in battle with a target and not under
 * either genjutsu effect or the no-jutsu effect. Each tick it refreshes two range markers based on
 * how close its attack target is, then decays them. Unless stop_sametime is set, it then rolls a
 * number that may trigger one jutsu procedure, chosen by the nature and clan values the reset
 * procedure stores on spawn.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MisoNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MisoNinjutsuProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// This listener runs for every living entity on every tick, and the type check inside
		// skips everything that is not a Miso NPC.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean fireball = false;
		double r = 0;
		// if_battle and has_target must equal exactly 1. Any other value, including 0 for an unset
		// key, disables the whole routine for this tick.
		if (entity instanceof MisoNPCEntity && (entity.getPersistentData().m_128459_("if_battle") == 1) && (entity.getPersistentData().m_128459_("has_target") == 1) && !((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()))
				|| (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU_2.get())) || ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_((MobEffect) NarutotoModMobEffects.NO_JUTSU.get()))))) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// This is a 20-block cube centred on the NPC, and if the current target is inside
				// it, sharingan_range is raised to 2.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
						entity.getPersistentData().m_128347_("sharingan_range", 2);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Same test with a 10-block cube: a target this close sets can_kaiten to 1.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
						entity.getPersistentData().m_128347_("can_kaiten", 1);
					}
				}
			}
			// Both markers lose 0.05 per tick, including the tick on which they were set, so a
			// marker set to 2 reads 1.95 afterwards. With the target out of range, sharingan_range
			// falls from 2 to about zero in 40 ticks, and can_kaiten from 1 in 20.
			if (entity.getPersistentData().m_128459_("sharingan_range") > 0)
				entity.getPersistentData().m_128347_("sharingan_range", (entity.getPersistentData().m_128459_("sharingan_range") - 0.05));
			if (entity.getPersistentData().m_128459_("can_kaiten") > 0)
				entity.getPersistentData().m_128347_("can_kaiten", (entity.getPersistentData().m_128459_("can_kaiten") - 0.05));
			// Any nonzero stop_sametime pauses jutsu selection entirely.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && entity.getPersistentData().m_128459_("stop_sametime") == 0) {
				// roll 1..40 each tick; rolls above 13 do nothing
				r = Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
				// Each case has a 1-in-40 chance per tick, and most also need a nature or clan
				// value. A roll whose condition fails does nothing, and there is no reroll.
				if (r == 1) {
					if (entity.getPersistentData().m_128459_("futon") == 1) {
						KazeNoYaibaJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 2) {
					if (entity.getPersistentData().m_128459_("raiton") == 1) {
						RaikyuJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 3) {
					// The jump needs the NPC on the ground or in water, the target more than 2
					// blocks higher and if_jump clear. The outer check already ensures the target
					// is not null.
					if (((entity.m_20096_()) || (entity.m_20069_())) && ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - entity.m_20186_()) > 2) && (entity.getPersistentData().m_128459_("if_jump") == 0))) {
						entity.getPersistentData().m_128347_("if_jump", 1);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						// The launch vector is twice the horizontal parts of the look vector, with
						// a fixed 1.5 upward.
						entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), 1.5, (entity.m_20154_().f_82481_ * 2)));
						// if_jump is cleared 20 ticks later through the server work queue, which
						// allows at most one jump per second.
						NarutotoMod.queueServerWork(20, () -> {
							entity.getPersistentData().m_128347_("if_jump", 0);
						});
					}
				} else if (r == 4) {
					if (entity.getPersistentData().m_128459_("suiton") == 1) {
						SuiryudanNoJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 5) {
					// Unlike the other jutsu calls, the fireball also receives the NPC's position.
					if (entity.getPersistentData().m_128459_("katon") == 1) {
						FireballJutsuNPCProcedure.execute(world, x, y, z, entity);
					}
				} else if (r == 6) {
					if (entity.getPersistentData().m_128459_("doton") == 1) {
						DoryoDangoJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 7) {
					// Clan 1 unlocks the sharingan genjutsu, clan 2 kaiten and hakke kusho, and
					// clan 3 the eight gates and the two moves below. Clan 0 only has nature jutsu
					// and the jump.
					if (entity.getPersistentData().m_128459_("clan") == 1) {
						SharinganGenjutsuNPCProcedure.execute(world, x, y, z, entity);
					}
				} else if (r == 8) {
					if (entity.getPersistentData().m_128459_("clan") == 2) {
						KaitenJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 9) {
					if (entity.getPersistentData().m_128459_("clan") == 2) {
						HakkeKushoJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 10) {
					// The gates open only while eight_gates is 0 and then set it to 3. This file
					// never lowers it, so later rolls of 10 do nothing while it stays 3.
					if (entity.getPersistentData().m_128459_("clan") == 3 && (entity.getPersistentData().m_128459_("eight_gates") == 0)) {
						entity.getPersistentData().m_128347_("eight_gates", 3);
						{
							// The NPC gives itself TRAPPED and GENJUTSU for 20 ticks at amplifier
							// 1. While GENJUTSU lasts, the entry check blocks this whole routine.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.TRAPPED.get(), 20, 1, false, false));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 20, 1, false, false));
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:eight_gates player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"particle narutoto:chakra ~ ~ ~ 0.2 0.3 0.2 0.5 50 force");
							}
						}
					}
				} else if (r == 11 || r == 12) {
					// Two roll values lead here, so this move is twice as likely as any single
					// other case, at 2 in 40 per tick.
					if (entity.getPersistentData().m_128459_("clan") == 3) {
						KonohaSenpuJutsuNPCProcedure.execute(world, entity);
					}
				} else if (r == 13) {
					if (entity.getPersistentData().m_128459_("clan") == 3) {
						UraRengeJutsuNPCProcedure.execute(world, entity);
					}
				}
			}
		}
	}
}
