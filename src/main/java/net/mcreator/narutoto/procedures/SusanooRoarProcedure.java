/*
 * Plays a random Susanoo roar from SasukePerfectEntity mobs. It runs on every living entity tick
 * through the Forge event bus, or can be called directly with no event. A per-tick roll triggers
 * the sound only while the entity lacks GENJUTSU and its roar_cd is 1. After a roar, roar_cd drops
 * to 0 until a queued task restores it.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SusanooRoarProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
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
		// 1 in 100 chance per tick to roar while off cooldown
		roar = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		if (entity instanceof SasukePerfectEntity) {
			if (entity instanceof LivingEntity _livEnt ? !_livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()) : true) {
				// Here roar_cd 1 means ready, the reverse of the other cooldowns; an absent key
				// reads 0, so roaring stays off until other code sets it to 1.
				if (roar == 1 && entity.getPersistentData().m_128459_("roar_cd") == 1) {
					if (entity != null) {
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity,
									BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_random_roar")), SoundSource.PLAYERS, (float) 5, 1);
					}
					// The restore is queued before roar_cd is zeroed on the next line, but it only
					// runs after a random delay of 200 to 400, so the zero always lands first.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
						entity.getPersistentData().m_128347_("roar_cd", 1);
					});
					entity.getPersistentData().m_128347_("roar_cd", 0);
				}
			}
		}
	}
}
