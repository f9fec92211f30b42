/*
 * Listens to every living-entity tick and acts only on Itachi NPCs. Each of three mob effects
 * serves as a trigger. If one is present, a task is queued to play the matching Susanoo animation
 * one tick later, and that task queues removal of the effect ten ticks after that. Since the check
 * repeats every tick while the effect remains, further tasks are queued until the removal lands.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItachiAnimationProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The world passed along is the ticking entity's own level. No client check is made here;
		// scheduling goes through the mod's server work queue.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ItachiNPCEntity) {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19594_)) {
				// The effect is removed inside the inner task, eleven ticks after detection,
				// leaving the animation time to start before the trigger clears.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof ItachiNPCEntity) {
						((ItachiNPCEntity) entity).setAnimation("susanoo_yasaka.animation");
					}
					NarutotoMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19594_);
					});
				});
			}
			// Same pattern as above, with this effect selecting the defense animation.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19610_)) {
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof ItachiNPCEntity) {
						((ItachiNPCEntity) entity).setAnimation("susanoo_defense.animation");
					}
					NarutotoMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
					});
				});
			}
			// Same pattern for the attack animation. Several effects present at once each schedule
			// their own animation, and the last to run sets the final one.
			if (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MobEffects.f_19595_)) {
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof ItachiNPCEntity) {
						((ItachiNPCEntity) entity).setAnimation("susanoo_attack.animation");
					}
					NarutotoMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19595_);
					});
				});
			}
		}
	}
}
