/*
 * On every living-entity tick, this passes null to m_6710_ for a Mob that belongs to neither the
 * forge:normal_ninja nor the forge:bad_ninja entity-type tag and carries all three effects
 * together: f_19610_, f_19597_ and GENJUTSU.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GenjutsuNoTargetProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// All three effects must be present at once; losing any one of them stops the reset.
		// Because this runs every tick, a value the mob sets in the meantime is cleared again on
		// the next tick.
		if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja")))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"))))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19610_) : false)
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false)
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()) : false)
						&& entity instanceof Mob)) {
			// The cast cannot fail after the instanceof Mob check. The catch prints any exception
			// from m_6710_ and lets the tick continue.
			try {
				((Mob) (entity)).m_6710_(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
