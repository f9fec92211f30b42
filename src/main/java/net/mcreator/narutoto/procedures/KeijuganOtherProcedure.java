/*
 * Handles one player right-clicking another player while the clicker's chosen jutsu is Keijugan.
 * If the target's if_kejugan flag is 0 and the clicker has at least 300 chakra, the click charges
 * the cost, applies two short effects to the clicker, starts the animation and plays a charging
 * sound. Ten ticks of queued server work later, it sets the target's flag to 1 and plays the
 * keijugan sound. If the flag is nonzero, the click instead clears it, stops that sound and
 * removes FLY from the target. The static pending set links the click and the queued task, so a
 * target can't be activated twice while its flag still reads 0.
 */
package net.mcreator.narutoto.procedures;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class KeijuganOtherProcedure {
	/**
	 * Targets whose activation is queued but not finished. It is a concurrent key set because
	 * entries are added on click and removed inside the queued work; only the server side adds to
	 * it.
	 */
	private static final Set<Entity> PENDING_KEIJUGAN = ConcurrentHashMap.newKeySet();

	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge fires this event once per hand, so the body runs only for the event whose hand
		// equals the player's m_7655_ hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point without an event; it passes null to the private overload, whose body never reads
	 * the event.
	 */
	public static void execute(LevelAccessor world, Entity _rightClicked, Entity sourceentity) {
		execute(null, world, _rightClicked, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity _rightClicked, Entity sourceentity) {
		if (_rightClicked == null || sourceentity == null)
			return;
		double _rand = 0;
		// Continues only when the clicker's stored jutsu name equals the resolved text of the
		// jutsu.keijugan key; a missing capability falls back to a fresh PlayerVariables.
		if (((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.keijugan").getString()))) {
			if (_rightClicked instanceof Player) {
				// Keijugan is off on the target: activate it, otherwise switch it off
				if (((_rightClicked.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_kejugan) == 0) {
					// Requires at least 300 chakra and subtracts exactly 300 below, so 450 leaves
					// 150; creative players must still pass this check but are not charged.
					if (((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra) >= 300) {
						// On the server, add returns false when the target is already pending,
						// which ends this click before any cost or effect. The client skips the
						// set entirely.
						if (!world.m_5776_() && !PENDING_KEIJUGAN.add(_rightClicked))
							return;
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// Both effects last 10 ticks, the same length as the queued activation
							// delay below.
							_entity.m_7292_(new MobEffectInstance((NarutotoModMobEffects.GENJUTSU.get()), 10, 1, false, false));
						}
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, false, false));
						}
						// Players in creative mode don't pay chakra
						if (!new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									// A server player's game mode is read directly; on the client
									// it comes from the connection's player info entry, which may
									// be absent, hence the null check.
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(sourceentity)) {
							{
								// Chakra is read again before subtracting, and the write and sync
								// go through ifPresent, so an entity without the capability is
								// left unchanged.
								double _setval = (((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra) - 300);
								sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.chakra = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
						if (world.m_5776_()) {
							// The client starts the animation locally, while the server branch
							// below sends a message with the clicker's id to each connection that
							// passes the filter.
							SetupAnimationsProcedure.setAnimationClientside((Player) sourceentity, "jutsu.animation", true);
						}
						if (!world.m_5776_() && sourceentity instanceof Player && (world instanceof ServerLevel _level)) {
							List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
									Connection c = iterator.next();
									if (!c.m_129537_() && c.m_129536_()) {
										NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), sourceentity.m_19879_(), true), c,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null) {
							// The playsound runs as a level-4 command source at the clicker's
							// position and targets players within 64 blocks.
							sourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
									sourceentity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, sourceentity.m_7755_().getString(),
									sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(), sourceentity), ("playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
						// The chakra is already spent, but the target's flag stays 0 until this
						// runs; the target stays in the pending set until then, so another click
						// in that window does not start a second activation.
						NarutotoMod.queueServerWork(10, () -> {
							PENDING_KEIJUGAN.remove(_rightClicked);
							double _setval = 1;
							_rightClicked.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.if_kejugan = _setval;
								capability.syncPlayerVariables(_rightClicked);
							});
							if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null) {
								sourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
										sourceentity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, sourceentity.m_7755_().getString(),
										sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(), sourceentity), ("playsound narutoto:keijugan player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
							}
						});
					} else {
						// Only the server sends this message, so the clicker gets it once per
						// click rather than once per side.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra")).getString()), (true));
					}
				} else {
					{
						// Switching off costs nothing and skips the pending check: any nonzero
						// flag is reset to 0 and synced.
						double _setval = 0;
						_rightClicked.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.if_kejugan = _setval;
							capability.syncPlayerVariables(_rightClicked);
						});
					}
					if (!_rightClicked.m_9236_().m_5776_() && _rightClicked.m_20194_() != null) {
						_rightClicked.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _rightClicked.m_20182_(), _rightClicked.m_20155_(),
								_rightClicked.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _rightClicked.m_7755_().getString(),
								_rightClicked.m_5446_(), _rightClicked.m_9236_().m_7654_(), _rightClicked), ("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
					// Stops the keijugan sound started by the activation for players within 64
					// blocks of the target.
					if (!_rightClicked.m_9236_().m_5776_() && _rightClicked.m_20194_() != null) {
						_rightClicked.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _rightClicked.m_20182_(), _rightClicked.m_20155_(),
								_rightClicked.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _rightClicked.m_7755_().getString(),
								_rightClicked.m_5446_(), _rightClicked.m_9236_().m_7654_(), _rightClicked), ("stopsound @a[distance=..64] player narutoto:keijugan"));
					}
					// Removes the FLY effect from the target as part of switching Keijugan off.
					if (_rightClicked instanceof LivingEntity _entity)
						_entity.m_21195_((NarutotoModMobEffects.FLY.get()));
				}
			}
		}
	}
}
