/*
 * Resets jutsu states whenever an entity changes dimension, reading and writing the capability
 * fields if_susanoo, if_ninetails and stop_jutsu. The three checks run in sequence on one entity.
 * Resetting the 2.5 state to 0 keeps it from also matching the 4 check. Entities without the
 * capability are read through a fresh default PlayerVariables, and every write is skipped through
 * ifPresent.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TpDimensionCancelProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		// The level passed is the one the entity is leaving. That level supplies the registry for
		// the damage type below.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event, which passes a null event to the shared logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any positive if_susanoo triggers this reset: it plays a sound, sets the field to 0 and
		// damages the linked entity.
		if (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_susanoo > 0) {
			// Sounds play only on a server level, and a client-side call skips them.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, (float) 2.5,
						1);
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_susanoo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// When that call returns an entity, the entity takes 1000 damage of a damage type
			// looked up in the level's registry.
			if (entity.m_146895_() != null)
				entity.m_146895_().m_6469_(
						new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
		}
		// The exact comparison works because the field holds literal values such as 2.5 rather
		// than computed ones.
		if (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 2.5) {
			{
				// Both if_ninetails and stop_jutsu return to 0, and each write syncs to the client
				// separately.
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_ninetails = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stop_jutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, (float) 2.5,
						1);
			}
			// Removes four mob effects, one per check. Each check is a no-op for entities that are
			// not living.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19600_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19609_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
		}
		// State 4 steps back to 3 rather than 0, and leaves stop_jutsu and the effects unchanged.
		if (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4) {
			{
				double _setval = 3;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_ninetails = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, (float) 2.5,
						1);
			}
		}
	}
}
