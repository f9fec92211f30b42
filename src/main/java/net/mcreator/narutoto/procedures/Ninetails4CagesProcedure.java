/*
 * Stages the nine-tails cage scene when an entity travels toward
 * narutoto:ninetails_cage_dimension. Two 120-tick effects at amplifier 10 are applied and the
 * freeze2 and ninetails_cage_facing capability values are set to 1 right away. Other steps are
 * queued through NarutotoMod.queueServerWork with delays of 5, 19, 40 and 100: a sound, a move to
 * 0,100,0, four structure templates, and a summon with a roar. At delay 100 freeze2 is set back to
 * 0, while ninetails_cage_facing stays 1. The event itself is never cancelled, so the dimension
 * change goes ahead.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Ninetails4CagesProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		// The level passed on is the one the entity is in before travelling. The destination comes
		// from event.getDimension().
		execute(event, event.getEntity().m_9236_(), event.getDimension(), event.getEntity());
	}

	public static void execute(LevelAccessor world, ResourceKey<Level> dimension, Entity entity) {
		execute(null, world, dimension, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, ResourceKey<Level> dimension, Entity entity) {
		if (dimension == null || entity == null)
			return;
		// Only this one destination triggers the scene. Travel to any other dimension returns
		// without queuing anything.
		if (dimension == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("narutoto:ninetails_cage_dimension"))) {
			// Each queued task reads entity.m_9236_() and its position when it runs, not when it
			// was queued. So the commands act wherever the entity is at that delay.
			NarutotoMod.queueServerWork(5, () -> {
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "playsound narutoto:ninetails_open player @s");
			});
			// Both effects last 120 ticks at amplifier 10, with ambient and visible false, and
			// only where m_5776_() is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 10, false, false));
			// The move uses absolute coordinates 0,100,0, so everything queued later is anchored
			// there if the entity stays put. A ServerPlayer also gets the coordinates through
			// f_8906_.m_9774_.
			NarutotoMod.queueServerWork(19, () -> {
				Entity _ent = entity;
				_ent.m_6021_(0, 100, 0);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(0, 100, 0, _ent.m_146908_(), _ent.m_146909_());
			});
			// The four templates sit at fixed coordinates at y=98. They are spaced 47 blocks apart
			// on X (0 and -47) and 48 on Z (-30 and -78), tiling a cage around the area south of
			// 0,0, whatever the entity's position.
			NarutotoMod.queueServerWork(40, () -> {
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine1 0 98 -30");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine2 -47 98 -30");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine3 -47 98 -78");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine4 0 98 -78");
			});
			// The summon is relative: 50 blocks toward -Z from the entity, so from 0,100,0 the mob
			// appears at 0,100,-50. The roar reaches players within 80 blocks, and the same four
			// templates are placed again at the same spots.
			NarutotoMod.queueServerWork(100, () -> {
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "summon narutoto:ninetails ~ ~ ~-50");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "playsound narutoto:ninetails_random_roar2 player @a[distance=..80] ~ ~ ~ 3 1 0.3");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine1 0 98 -30");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine2 -47 98 -30");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine3 -47 98 -78");
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "place template narutoto:nine4 0 98 -78");
			});
			{
				double _setval = 1;
				// ifPresent skips entities without PLAYER_VARIABLES_CAPABILITY. Each change is
				// followed by syncPlayerVariables for that entity.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.freeze2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninetails_cage_facing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This task shares delay 100 with the summon task. Both of its blocks write 0 to
			// freeze2, and ninetails_cage_facing keeps the 1 set earlier.
			NarutotoMod.queueServerWork(100, () -> {
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.freeze2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.freeze2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
