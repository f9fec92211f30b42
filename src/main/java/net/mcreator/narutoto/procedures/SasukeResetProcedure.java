/*
 * Hooks entity level-join events and, only for SasukeNPCEntity instances, puts the NPC into a
 * known starting state: a long hidden effect and twenty-two persistent-data keys (cooldowns, flags
 * and counters) all set to 0. The public single-argument execute lets other procedures trigger the
 * same reset without an event, so the reset runs on every join, including reloads, and on demand.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SasukeResetProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Passes the event through although the private execute never reads it.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// A null event is allowed here because the event parameter is only carried along.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any other entity joining the level is left untouched.
		if (entity instanceof SasukeNPCEntity) {
			// The effect is added only when the level is not client-side, so it is applied once by
			// the server; 999999 ticks is about 13.9 hours at 20 ticks per second, amplifier 3,
			// with ambient and visible both false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			// Zeroing every cooldown key means any timer carried in saved data is discarded, so
			// the NPC can use each move straight after joining.
			entity.getPersistentData().m_128347_("dodge_c", 0);
			entity.getPersistentData().m_128347_("if_fireball", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("amaterasu_c", 0);
			entity.getPersistentData().m_128347_("genjutsu_cd", 0);
			entity.getPersistentData().m_128347_("sharingan_range", 0);
			entity.getPersistentData().m_128347_("goryuka_cd", 0);
			entity.getPersistentData().m_128347_("kirin_cd", 0);
			entity.getPersistentData().m_128347_("kirin_lightning", 0);
			entity.getPersistentData().m_128347_("honoikazuchi_cd", 0);
			entity.getPersistentData().m_128347_("kagutsuchi_cd", 0);
			entity.getPersistentData().m_128347_("hurt_sound_cd", 0);
			entity.getPersistentData().m_128347_("susanoo_particle", 0);
			entity.getPersistentData().m_128347_("if_eiso", 0);
			entity.getPersistentData().m_128347_("eiso_cd", 0);
			entity.getPersistentData().m_128347_("fist_cd", 0);
			entity.getPersistentData().m_128347_("shoot_cd", 0);
			entity.getPersistentData().m_128347_("step_cd", 0);
			entity.getPersistentData().m_128347_("sword_cd", 0);
			entity.getPersistentData().m_128347_("chibaku_cd", 0);
			entity.getPersistentData().m_128347_("goryuka_up_cd", 0);
		}
	}
}
