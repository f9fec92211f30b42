/*
 * Toggles the chakra-no-mesu state held in the player capability. From 0 it checks chakra and
 * hands, moves to 0.5, plays the animation and sound, and after 10 ticks switches to 1 if m_21223_
 * is still above 0. From 1 it goes back to 0, clears the persistent flag and stops the jutsu sound
 * for nearby players. At 0.5 a call does nothing, so the toggle cannot be re-entered during the
 * 10-tick wind-up.
 */
package net.mcreator.narutoto.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;

public class ChakraNoMesuJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double value = 0;
		// Reads go through orElse, so an entity without the capability is read from a fresh
		// PlayerVariables while the ifPresent writes are skipped.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
				.using_chakra_no_mesu == 0.0) {
			if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
					.chakra >= 100) {
				// Besides IfEmptyHandProcedure, the item from m_21206_ must be the item of
				// Blocks.f_50016_; non-living entities are tested with the empty stack.
				if (IfEmptyHandProcedure.execute(entity)
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					// 0.5 marks the wind-up, which neither branch of this method acts on.
					double _setval = 0.5;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.using_chakra_no_mesu = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						// The shared connection list is iterated while holding its lock; each
						// connection passing both checks is sent the animation message tagged with
						// this entity's id.
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5F, 1.0F);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, (false), (false)));
					// Non-living entities yield -1 here, so they keep the 0.5 state.
					NarutotoMod.queueServerWork(10, () -> {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
							double _setval1 = 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.using_chakra_no_mesu = _setval1;
								capability.syncPlayerVariables(entity);
							});
							if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chakra_no_mesu")), SoundSource.PLAYERS, 2.5F, 1.0F);
							{
								Entity _ent = entity;
								// Set to 1 while the jutsu is active; the ending branch resets it
								// to 0.
								_ent.getPersistentData().m_128347_("chakra_no_mesu_clear", 1);
							}
						}
					});
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.need_empty_handed").getString())), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), true);
			}
		} else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).using_chakra_no_mesu == 1.0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("chakra_no_mesu_clear", 0);
			}
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.using_chakra_no_mesu = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5F, 1.0F);
			{
				Entity _ent = entity;
				// Run as the entity with permission level 4, stopping the narutoto:chakra_no_mesu
				// sound in the player category for every player within 64 blocks.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"stopsound @a[distance=..64] player narutoto:chakra_no_mesu");
			}
		}
	}
}
