/*
 * When an entity joins a level, a GaaraNPCEntity has its ability cooldown and state keys in
 * persistent data zeroed and receives a long effect. EntityJoinLevelEvent fires each time an
 * entity is added to a level, so values saved partway through an ability do not carry over once
 * the entity is loaded again.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.GaaraNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GaraaResetProcedure {
	/**
	 * Every entity joining a level passes through here; only GaaraNPCEntity is changed.
	 */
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
		if (entity instanceof GaaraNPCEntity) {
			// The cooldowns are zeroed together with the in-progress flags such as
			// "ryusa_bakuryu", "flying_sand" and "if_jump", so no ability resumes midway.
			entity.getPersistentData().m_128347_("sand_cd", 0);
		entity.getPersistentData().m_128347_("flying_cd", 0);
		entity.getPersistentData().m_128347_("if_jump", 0);
		entity.getPersistentData().m_128347_("sand_shuriken_cd", 0);
		entity.getPersistentData().m_128347_("sabakukyu_cd", 0);
		entity.getPersistentData().m_128347_("sandclone_cd", 0);
		entity.getPersistentData().m_128347_("ryusa_bakuryu_cd", 0);
		entity.getPersistentData().m_128347_("ryusa_bakuryu", 0);
		entity.getPersistentData().m_128347_("ryusa_bakuryu_float", 0);
		entity.getPersistentData().m_128347_("stop_sametime", 0);
		entity.getPersistentData().m_128347_("flying_sand", 0);
		entity.getPersistentData().m_128347_("sandarm_cd", 0);
		entity.getPersistentData().m_128347_("", 0);
		entity.getPersistentData().m_128347_("", 0);
			// The effect is applied server side for 999999 at amplifier 3, non-ambient and without
			// particles; each join applies it again.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
		}
	}
}
