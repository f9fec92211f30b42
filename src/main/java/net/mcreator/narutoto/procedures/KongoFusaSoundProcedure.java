/*
 * Plays a one-shot sound at an entity whenever one of three persistent-data flags equals 1, then
 * resets that flag to 0, so other code triggers a sound by setting the flag. Checks run at the end
 * of each player tick, and the public execute lets callers consume the flags for any entity at
 * once.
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
public class KongoFusaSoundProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The flag is cleared before the sound plays, so it is consumed even when the level is not
		// a ServerLevel. Values other than exactly 1 are left unchanged.
		if (entity.getPersistentData().m_128459_("kongo_sound") == 1) {
			entity.getPersistentData().m_128347_("kongo_sound", 0);
			// The sound plays at volume 2.5 and pitch 1 on the PLAYERS source, and the cancel and
			// damage flags follow the same pattern.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kongo_fusa")), SoundSource.PLAYERS, 2.5f, 1);
		}
		if (entity.getPersistentData().m_128459_("cancel_sound") == 1) {
			entity.getPersistentData().m_128347_("cancel_sound", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5f, 1);
		}
		if (entity.getPersistentData().m_128459_("kongo_sound3") == 1) {
			entity.getPersistentData().m_128347_("kongo_sound3", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kongo_fusa_damage")), SoundSource.PLAYERS, 2.5f, 1);
		}
	}
}
