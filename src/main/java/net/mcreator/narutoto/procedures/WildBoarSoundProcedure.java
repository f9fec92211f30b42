/*
 * On every living-entity tick, a WildBoarEntity that is not on cooldown draws a number from 1 to
 * 50, and only a draw of 1 goes on. That draw sets a persistent "wild_boar_sound" flag and queues
 * work that clears it after a random delay. It also plays one of three boar sounds at the entity.
 * The flag in the entity's persistent data is the only state shared between ticks and the queued
 * reset.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.WildBoarEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WildBoarSoundProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Forwards the ticking entity and its level, keeping the event as the first argument.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Entry without an event, which passes null to the private overload.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double chance = 0;
		double varSelect = 0;
		if (entity instanceof WildBoarEntity) {
			// A flag value of 0 means the cooldown has ended, and only then is a roll made, so
			// each boar has at most one reset pending.
			if (entity.getPersistentData().m_128459_("wild_boar_sound") == 0) {
				chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 50);
				if (chance == 1) {
					// The flag is set before the reset is queued, so later ticks skip rolling
					// until the queued task runs.
					entity.getPersistentData().m_128347_("wild_boar_sound", 1);
					// The delay passed to queueServerWork is drawn from 60 to 300, and the closure
					// writes 0 back into the same entity's data.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 60, 300), () -> {
						entity.getPersistentData().m_128347_("wild_boar_sound", 0);
					});
					// A draw of 1, 2 or 3 picks narutoto:wild_boar1, 2 or 3, and the branches
					// differ only in that sound id.
					varSelect = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					if (varSelect == 1) {
						if (entity != null) {
							// The sound plays only when the level is a ServerLevel, but the flag
							// and queued reset are applied on any tick that reaches this point.
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity,
										BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:wild_boar1")), SoundSource.PLAYERS, 2.5f, 1);
						}
					} else if (varSelect == 2) {
						if (entity != null) {
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity,
										BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:wild_boar2")), SoundSource.PLAYERS, 2.5f, 1);
						}
					} else if (varSelect == 3) {
						if (entity != null) {
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity,
										BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:wild_boar3")), SoundSource.PLAYERS, 2.5f, 1);
						}
					}
				}
			}
		}
	}
}
