/*
 * Whenever any entity, of any type, joins a level, eight persistent chibaku and break-cooldown
 * flags are set to 0. Because these flags are saved with the entity, this makes sure each entry
 * into a level starts with no chibaku sequence in progress and no break cooldown running, whatever
 * values they held when it left.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SasukeChibakuBugFix2Procedure {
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
		entity.getPersistentData().m_128347_("sasuke_chibaku_end", 0);
		entity.getPersistentData().m_128347_("chibaku_stop_suck", 0);
		entity.getPersistentData().m_128347_("chibaku_damage", 0);
		entity.getPersistentData().m_128347_("can_suck", 0);
		entity.getPersistentData().m_128347_("chibaku_suck", 0);
		entity.getPersistentData().m_128347_("sasuke_chibaku_hit", 0);
		entity.getPersistentData().m_128347_("break_susanoo_cd", 0);
		entity.getPersistentData().m_128347_("break_cd", 0);
	}
}
