/*
 * Plays one-shot sounds requested through flags in an entity's persistent data. At the END of each
 * player tick, and on any direct execute call, it checks shadow_sound, jutsu_sound and eiso_sound.
 * A flag equal to 1 is reset to 0 and its sound played at the entity on the server, at volume 2.5
 * and pitch 1.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KagemaneSoundProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers with no event; it passes null in the event's place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only a value of exactly 1 triggers. The flag is cleared on either side, but the sound
		// plays only when the level is a ServerLevel and m_5776_ is false.
		if (entity.getPersistentData().m_128459_("shadow_sound") == 1) {
			entity.getPersistentData().m_128347_("shadow_sound", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kagemane_no_jutsu")), SoundSource.PLAYERS, 2.5f, 1);
		}
		if (entity.getPersistentData().m_128459_("jutsu_sound") == 1) {
			entity.getPersistentData().m_128347_("jutsu_sound", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1);
		}
		if (entity.getPersistentData().m_128459_("eiso_sound") == 1) {
			entity.getPersistentData().m_128347_("eiso_sound", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chidori_eiso_hit")), SoundSource.PLAYERS, 2.5f, 1);
		}
	}
}
