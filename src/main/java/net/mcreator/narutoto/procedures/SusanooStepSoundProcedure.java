/*
 * Plays a footstep sound for a walking SasukePerfectEntity, limited by a persistent flag. The
 * Forge tick handler runs for every living entity each tick and passes its event on to the private
 * execute; the public overload passes none.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SusanooStepSoundProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double roar = 0;
		double r = 0;
		double jutsu = 0;
		// Acts only when footstep_cd is 0, the entity has non-zero X or Z velocity and is on the
		// ground, so standing still or being airborne stays silent.
		if (entity instanceof SasukePerfectEntity && ((entity.getPersistentData().getDouble("footstep_cd") == 0)
				&& ((entity.getDeltaMovement().x() != 0) || (entity.getDeltaMovement().z() != 0)) && entity.onGround())) {
			if (entity != null) {
				if (!entity.level().isClientSide()) {
					if (entity.level() instanceof ServerLevel _level)
						_level.playSound(null, entity,
								BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "ninetails_footstep")), SoundSource.PLAYERS, (float) 5, (float) 1);
				}
			}
			// Setting the flag and clearing it after 15 ticks allows at most one footstep sound
			// per 15 ticks for each entity.
			entity.getPersistentData().putDouble("footstep_cd", 1);
			NarutotoMod.queueServerWork(15, () -> {
				entity.getPersistentData().putDouble("footstep_cd", 0);
			});
		}
	}
}
