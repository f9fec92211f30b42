/*
 * Wild boars play one of three narutoto hurt sounds, chosen at random, each time a hurt event
 * reaches them. The handler forwards the hurt entity, and execute ignores anything that is not a
 * WildBoarEntity. Sounds are played only on a ServerLevel, at volume 2.5 and pitch 1 in the
 * PLAYERS source.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.WildBoarEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WildBoarHurtSoundProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Both the event and its entity are null-checked before anything else, so execute never
		// gets a null from this path.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double sound = 0;
		if (entity instanceof WildBoarEntity) {
			// A new RandomSource is made on each call and asked for a value between 1 and 3, which
			// is stored in a double and compared against 1, 2 and 3 below.
			random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (random == 1) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(("narutoto:wild_boar1"))), SoundSource.PLAYERS, 2.5f, 1f);
				}
			} else if (random == 2) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(("narutoto:wild_boar2"))), SoundSource.PLAYERS, 2.5f, 1f);
				}
			} else {
				// Results 1, 2 and 3 each map to one sound file, and a result outside them plays
				// nothing.
				if (random == 3) {
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(("narutoto:wild_boar3"))), SoundSource.PLAYERS, 2.5f, 1f);
					}
				}
			}
		}
	}
}
