/*
 * Runs mouth and bomb animations for NinetailsEntity and KuramaEntity, using two vanilla mob
 * effects as triggers. The tick of every living entity passes through onEntityTick. For either
 * type, effect f_19598_ starts "mouth.animation", and f_19594_ starts "bomb.animation" and swaps
 * in a bomb texture. Each trigger queues a job that sets the animation and, after a further delay
 * of 10, passes the same effect to m_21195_. The bomb branch also queues a job at delay 105 that
 * puts back the no-bomb texture.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.NinetailsEntity;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NinetailsAnimation2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the event, the entity and the entity's level from m_9236_ to the shared body.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same checks with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof NinetailsEntity) {
			// This test runs on every tick while the effect is present, so each such tick queues
			// one more job until the delayed m_21195_ call takes effect.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) : false) == true) {
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof NinetailsEntity _datEntSetS)
						_datEntSetS.setAnimation("mouth.animation");
					// The nested delay counts from when the outer job runs, so the effect reaches
					// m_21195_ at 1 + 10 after the trigger.
					NarutotoMod.queueServerWork(10, () -> {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19598_);
						}
					});
				});
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19594_) : false) == true) {
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof NinetailsEntity _datEntSetS)
						_datEntSetS.setAnimation("bomb.animation");
					if (entity instanceof NinetailsEntity _datEntSetGeckoTexture)
						_datEntSetGeckoTexture.setTexture("ninetails_bomb");
					NarutotoMod.queueServerWork(10, () -> {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19594_);
						}
					});
				});
				// This job is queued next to the first job, not inside it, so its 105 counts from
				// the trigger: the bomb texture shows from delay 1 until 105.
				NarutotoMod.queueServerWork(105, () -> {
					if (entity instanceof NinetailsEntity _datEntSetGeckoTexture)
						_datEntSetGeckoTexture.setTexture("ninetails_no_bomb");
				});
			}
		}
		// Same trigger logic as the Ninetails branch, with kurama_ texture names.
		if (entity instanceof KuramaEntity) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) : false) == true) {
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof KuramaEntity _datEntSetS)
						_datEntSetS.setAnimation("mouth.animation");
					NarutotoMod.queueServerWork(10, () -> {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19598_);
						}
					});
				});
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19594_) : false) == true) {
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof KuramaEntity _datEntSetS)
						_datEntSetS.setAnimation("bomb.animation");
					if (entity instanceof KuramaEntity _datEntSetGeckoTexture)
						_datEntSetGeckoTexture.setTexture("kurama_bomb");
					NarutotoMod.queueServerWork(10, () -> {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19594_);
						}
					});
				});
				NarutotoMod.queueServerWork(105, () -> {
					if (entity instanceof KuramaEntity _datEntSetGeckoTexture)
						_datEntSetGeckoTexture.setTexture("kurama_no_bomb");
				});
			}
		}
	}
}
