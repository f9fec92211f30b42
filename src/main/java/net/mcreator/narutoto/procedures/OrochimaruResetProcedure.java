/*
 * Resets an OrochimaruNPCEntity each time it joins a level. It is given a long hidden effect, and
 * its stored cooldown and jutsu values are set to 0. The handler passes every joining entity to
 * the private execute, which ignores all other types; the public overload reaches the same code
 * with no event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.OrochimaruNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OrochimaruResetProcedure {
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
		if (entity instanceof OrochimaruNPCEntity) {
			// Where m_5776_ is false, this adds f_19606_ for 999999 ticks, about 13.9 hours at 20
			// ticks a second, at amplifier 3 (level 4). Ambient and visible are both false, so no
			// particles show.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			// These values are written on both sides. The join event also fires when a saved
			// entity is loaded again, so stored cooldowns are cleared on every reload.
			entity.getPersistentData().m_128347_("daitoppa_cd", 0);
			entity.getPersistentData().m_128347_("mandara_cd", 0);
			entity.getPersistentData().m_128347_("senei_cd", 0);
			entity.getPersistentData().m_128347_("kusanagi_cd", 0);
			entity.getPersistentData().m_128347_("kusanagi", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("stop_jutsu", 0);
			entity.getPersistentData().m_128347_("", 0);
		}
	}
}
