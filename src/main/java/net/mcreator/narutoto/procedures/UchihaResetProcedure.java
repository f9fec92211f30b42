/*
 * Clears five combat-related persistent keys on entities of the three UchihaNPC types whenever
 * they join a level. Living ones also get a long, hidden MobEffectInstance of f_19606_ at
 * amplifier 1. The Forge event handler and the public one-argument execute both route into the
 * private execute, passing the event or null.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UchihaResetProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Every entity joining any level passes through here, so the type check below is what
		// limits the work to the three NPC classes.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Entities of any other type return without change.
		if (entity instanceof UchihaNPC1Entity || entity instanceof UchihaNPC2Entity || entity instanceof UchihaNPC3Entity) {
			// The effect is added only when m_5776_() on the entity's level is false. The keys
			// below are reset either way.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 1, false, false));
			// Each key is written as 0 on every join, so whatever these keys held before the
			// entity joined is overwritten.
			entity.getPersistentData().m_128347_("sharingan_range", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("if_fireball", 0);
			entity.getPersistentData().m_128347_("genjutsu_cd", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
		}
	}
}
