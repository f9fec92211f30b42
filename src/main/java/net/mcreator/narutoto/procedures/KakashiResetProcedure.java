/*
 * When an entity joins a level, gives Kakashi NPCs a long effect and zeroes their action flags and
 * cooldowns in persistent data. A flag or cooldown saved at 1 would otherwise block that action
 * for good.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.entity.KakashiTestNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KakashiResetProcedure {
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
		if (entity instanceof KakashiNPCEntity) {
			// Duration 999999 at 20 ticks a second is about 13.9 hours, so the effect lasts for
			// almost any session. Amplifier 3 applies to the regular NPC.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("genjutsu_cd", 0);
			entity.getPersistentData().m_128347_("raiki_cd", 0);
			entity.getPersistentData().m_128347_("suiryudan_cd", 0);
			entity.getPersistentData().m_128347_("kamui_transfer_cd", 0);
			entity.getPersistentData().m_128347_("if_using_kamui_transfer", 0);
			entity.getPersistentData().m_128347_("raiju_tsuiga_cd", 0);
		}
		// The test NPC gets amplifier 5, and its bell values are zeroed too, which stops the bell
		// particle and allows bell rolls again.
		if (entity instanceof KakashiTestNPCEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 5, false, false));
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("raiki_cd", 0);
			entity.getPersistentData().m_128347_("genjutsu_cd", 0);
			entity.getPersistentData().m_128347_("bell_cd", 0);
			entity.getPersistentData().m_128347_("can_bell", 0);
			entity.getPersistentData().m_128347_("", 0);
			entity.getPersistentData().m_128347_("", 0);
		}
	}
}
