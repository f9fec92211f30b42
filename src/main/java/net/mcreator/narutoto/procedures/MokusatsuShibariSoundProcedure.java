/*
 * Plays one-shot sounds for living entities, driven by two flags in their persistent data. On
 * every living tick it checks mokusatsu_shibari_sound and mokusatsu_shibari_sound2. For each flag
 * equal to 1, it resets the flag to 0 and plays the matching sound on a server level, so writing 1
 * gives one playback on the next tick.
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
public class MokusatsuShibariSoundProcedure {
	/**
	 * This handler fires for every living entity on each tick, on whichever side posts the event.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same checks without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is never read. The two flags are checked separately, so both sounds can play in
	 * one tick.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("mokusatsu_shibari_sound") == 1) {
			{
				// The flag is reset before the sound plays, on either side. A flag seen on the
				// client is therefore cleared there with no sound.
				Entity _ent = entity;
				double _setval = 0;
				_ent.getPersistentData().m_128347_("mokusatsu_shibari_sound", _setval);
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "mokusatsu_shibari")), SoundSource.PLAYERS, (float) 2.5, 1);
		}
		if (entity.getPersistentData().m_128459_("mokusatsu_shibari_sound2") == 1) {
			{
				Entity _ent = entity;
				double _setval = 0;
				_ent.getPersistentData().m_128347_("mokusatsu_shibari_sound2", _setval);
			}
			// The second flag selects the mokusatsu_shibari_damage sound, at the same volume and
			// pitch.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "mokusatsu_shibari_damage")), SoundSource.PLAYERS, (float) 2.5, 1);
		}
	}
}
