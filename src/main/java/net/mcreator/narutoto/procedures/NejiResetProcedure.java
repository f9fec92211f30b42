/*
 * Resets Neji NPCs each time an entity joins a level. For a NejiNPCEntity it applies
 * MobEffects.f_19606_ for 999999 ticks at amplifier 3. It then stores 0 under eight
 * persistent-data keys, so the jump, kaiten and cooldown values start from zero on every join,
 * including after a reload. Entities of any other type are left untouched.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NejiResetProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// The event's entity is passed straight through. The null check happens inside execute.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double counter = 0;
		if (entity instanceof NejiNPCEntity) {
			// This effect is neither ambient nor visible, and it is applied only where m_5776_()
			// is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			// These values live in getPersistentData(), so other procedures reading these keys see
			// 0 right after the entity joins.
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("if_kaiten", 0);
			entity.getPersistentData().m_128347_("kaiten_trapped", 0);
			entity.getPersistentData().m_128347_("kaiten_cd", 0);
			entity.getPersistentData().m_128347_("hakke_kusho_cd", 0);
			entity.getPersistentData().m_128347_("64_palms_cd", 0);
			entity.getPersistentData().m_128347_("64_user", 0);
		}
	}
}
