/*
 * On every living tick, a MightGuyNPCEntity whose if_battle is 0 and whose eight_gates value lies
 * above 0 queues a delayed end to its gates state. For values strictly between 0 and 8, the task
 * restores the might_guy texture, removes four effects, zeroes eight_gates and attack_range, plays
 * an extinguish sound, sets base attack damage back to 30 and then reapplies a long effect. At
 * exactly 8 it removes the same effects, adds two effects of length 100, stores 9 and queues 1000
 * damage to the entity. Because this check runs every tick, many tasks queue up during the 20
 * delay; each task rechecks the state, and the first one changes eight_gates, so the later ones
 * fail their recheck and do nothing.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MightGuyCancelEightGatesProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Persistent-data doubles read as 0 when the key is absent, so an entity that never had
		// if_battle written counts as out of battle.
		if (entity instanceof MightGuyNPCEntity && (entity.getPersistentData().m_128459_("if_battle")) == 0) {
			if ((entity.getPersistentData().m_128459_("eight_gates")) > 0 && (entity.getPersistentData().m_128459_("eight_gates")) < 8) {
				NarutotoMod.queueServerWork(20, () -> {
					// The recheck makes sure a battle that starts during the delay cancels the
					// reset, and it lets only the first of the stacked tasks act.
					if ((entity.getPersistentData().m_128459_("if_battle")) == 0 && (entity.getPersistentData().m_128459_("eight_gates")) > 0
							&& (entity.getPersistentData().m_128459_("eight_gates")) < 8) {
						if (entity instanceof MightGuyNPCEntity animatable)
							animatable.setTexture("might_guy");
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19596_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19606_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(NarutotoModMobEffects.RANDOM_HURT.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19605_);
						{
							double _setval = 0;
							// Zeroing eight_gates is what makes every later queued task fail its
							// recheck.
							entity.getPersistentData().m_128347_("eight_gates", _setval);
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("attack_range", _setval);
						}
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
									"playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						// The leading slash is accepted because the command goes through the
						// prefixed-command path, which drops it.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
									"/attribute @s minecraft:generic.attack_damage base set 30");
						// The effect removed above at the start of this task is added back here
						// with length 999999 and amplifier 2, queued one step after the removal
						// rather than in the same step.
						NarutotoMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 2, false, false));
						});
					}
				});
			} else if ((entity.getPersistentData().m_128459_("eight_gates")) == 8) {
				NarutotoMod.queueServerWork(20, () -> {
					if ((entity.getPersistentData().m_128459_("if_battle")) == 0 && (entity.getPersistentData().m_128459_("eight_gates")) == 8) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19596_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19606_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(NarutotoModMobEffects.RANDOM_HURT.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19605_);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100, 1, false, false));
						{
							// Storing 9 rather than 0 keeps the entity out of the first branch as
							// well, so the texture and attack reset never run after gate 8.
							double _setval = 9;
							entity.getPersistentData().m_128347_("eight_gates", _setval);
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("attack_range", _setval);
						}
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
									"playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						// The 100 delay matches the length of the two effects just added, so the
						// 1000 self-damage arrives as they run out, counted in the same units.
						NarutotoMod.queueServerWork(100,
								() -> entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1000));
					}
				});
			}
		}
	}
}
