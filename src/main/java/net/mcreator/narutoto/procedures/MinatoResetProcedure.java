/*
 * Resets a Minato NPC whenever it joins a level. Every cooldown and state key in its persistent
 * data goes back to 0, and two long-lasting hidden effects are reapplied. The event listener and
 * the public execute both lead into the private overload, which ignores the event, so other
 * procedures can run the same reset without an event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MinatoResetProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The listener fires for every entity that joins any level, so all other entity types pass
		// through untouched.
		if (entity instanceof MinatoNPCEntity) {
			entity.getPersistentData().m_128347_("rasengan_cd", 0);
			entity.getPersistentData().m_128347_("hiraishin_kunai_cd", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("hiraishin_cd", 0);
			entity.getPersistentData().m_128347_("hiraishin_ra_cd", 0);
			entity.getPersistentData().m_128347_("if_gama", 0);
			entity.getPersistentData().m_128347_("hiraishin_tag_cd", 0);
			entity.getPersistentData().m_128347_("rasen_flash_cd", 0);
			entity.getPersistentData().m_128347_("cooldown", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("rasen_flash_hit", 0);
			entity.getPersistentData().m_128347_("stop_jutsu", 0);
			{
				// 999999 ticks is about 13.9 hours at 20 ticks per second. Amplifier 3 is the
				// fourth effect level, and the two false flags make the effect non-ambient and
				// hide its particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			}
			{
				// Same duration and hidden display, but at amplifier 0, the first level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999, 0, false, false));
			}
		}
	}
}
