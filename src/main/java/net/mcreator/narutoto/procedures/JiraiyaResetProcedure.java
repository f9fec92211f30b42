package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus. onEntitySpawned sees every entity that joins a level, but
 * only JiraiyaNPCEntity is touched.
 */
@Mod.EventBusSubscriber
public class JiraiyaResetProcedure {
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
		if (entity instanceof JiraiyaNPCEntity) {
			// Each lock is cleared by a queued task that is not saved with the entity, so a lock
			// saved at 1 is cleared when the NPC joins a level again.
			entity.getPersistentData().m_128347_("if_jutsu", 0);
			entity.getPersistentData().m_128347_("if_fireball", 0);
			entity.getPersistentData().m_128347_("if_frog", 0);
			entity.getPersistentData().m_128347_("daiendan", 0);
			entity.getPersistentData().m_128347_("odama", 0);
			entity.getPersistentData().m_128347_("gamayu_cd", 0);
		}
	}
}
