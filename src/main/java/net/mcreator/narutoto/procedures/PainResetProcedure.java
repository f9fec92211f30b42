package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.entity.PainNPCEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus. onEntitySpawned sees every entity that joins a level, but
 * only PainNPCEntity and the naraka path he summons (JigokudoNPCEntity, which casts the same
 * jutsu through PainChangeSkinProcedure) are touched.
 */
@Mod.EventBusSubscriber
public class PainResetProcedure {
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
		if (entity instanceof PainNPCEntity || entity instanceof JigokudoNPCEntity) {
			// Each lock is cleared by a queued task that is not saved with the entity, so a lock
			// saved at 1 is cleared when the NPC joins a level again.
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("shinra_cd", 0);
			entity.getPersistentData().m_128347_("black_receiver_cd", 0);
			entity.getPersistentData().m_128347_("bansho_cd", 0);
			entity.getPersistentData().m_128347_("using_bansho", 0);
			entity.getPersistentData().m_128347_("chibaku_cd", 0);
			entity.getPersistentData().m_128347_("jigokudo_cd", 0);
		}
	}
}
