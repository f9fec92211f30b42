/*
 * Treats two persistent-data flags as one-shot sound requests. Whenever a flag reads 1 during a
 * living tick or a direct execute call, it is reset to 0 and the matching bansho_tenin sound plays
 * from the entity.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BanshoSoundProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("bansho_sound") == 1) {
			// Clearing the flag before playing makes each request sound only once; the reset also
			// runs on the client, where only the sound is skipped.
			entity.getPersistentData().m_128347_("bansho_sound", 0);
			// The sound plays through the server level at volume 2.5 and pitch 1.0.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "bansho_tenin")), SoundSource.PLAYERS, 2.5F, 1.0F);
		}
		if (entity.getPersistentData().m_128459_("bansho_sound_sasuke") == 1) {
			entity.getPersistentData().m_128347_("bansho_sound_sasuke", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "bansho_tenin_sasuke")), SoundSource.PLAYERS, 2.5F, 1.0F);
		}
	}
}
