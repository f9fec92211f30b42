/*
 * Casts a timed fire jutsu when the entity has at least 300 chakra and goka_mekkyaku_cd at or
 * below 0, otherwise sending the player a cooldown or not-enough-chakra message. A cast applies
 * two effects and plays the jutsu animation, locally on the client or as a message to client
 * connections from the server. Unless the caster is creative, it also charges 300 chakra and sets
 * the cooldown to 17, then plays a sound. Three queued tasks move goka_mekkyaku in persistent data
 * through 1, 2 and 0 at delays 45, 95 and 240, and the last adds the world's b_skilled to
 * fire_skilled.
 */
package net.mcreator.narutoto.procedures;

import java.util.Iterator;
import java.util.List;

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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class GokaMekkyakuJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Both gates read through orElse defaults. The chakra test comes first, so an entity short
		// on chakra gets that message even while on cooldown.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).goka_mekkyaku_cd <= 0) {
				// The durations line up with the queued steps: GENJUTSU's 240 ends with the final
				// task, and the 45 of f_19597_ ends as stage 1 begins.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 240, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 10, false, false));
				// The client plays the animation locally, while the server sends a
				// NarutotoModAnimationMessage carrying the entity's m_19879_ to each connection
				// that passes both checks. The connection list is locked while it is walked.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<?> _eplist = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_eplist) {
						for (Iterator<?> _iterator = _eplist.iterator(); _iterator.hasNext();) {
							Connection _player = (Connection) _iterator.next();
							if (!_player.m_129537_() && _player.m_129536_()) {
								NarutotoMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true),
										_player, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Creative players skip both the cooldown of 17 and the 300 chakra cost. The check
				// uses the server game mode for a ServerPlayer and the client's player info on the
				// client, guarded against null. Anything else returns false and pays, though
				// without the capability ifPresent writes nothing.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						double _setval = 17;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.goka_mekkyaku_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The new value is computed from the chakra read at this point, so 350
						// becomes 50, and the >= 300 gate above keeps it from going negative.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"playsound narutoto:goka_mekkyaku player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				// Effect f_19607_ starts at 45 and lasts 195, ending at 45 + 195 = 240, the same
				// delay at which the last task resets the stage to 0.
				NarutotoMod.queueServerWork(45, () -> {
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("goka_mekkyaku", _setval);
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 195, 1, false, false));
				});
				NarutotoMod.queueServerWork(95, () -> {
					double _setval = 2;
					entity.getPersistentData().m_128347_("goka_mekkyaku", _setval);
				});
				// The entity and world are captured by the lambdas, so these tasks act on them
				// whatever has happened since the cast. b_skilled comes from world-wide map
				// variables, so every caster gains the same amount per cast.
				NarutotoMod.queueServerWork(240, () -> {
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("goka_mekkyaku", _setval);
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled
								+ NarutotoModVariables.MapVariables.get(world).b_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.fire_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// Messages are sent only on the server side, so a call on both sides shows one
				// message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), true);
		}
	}
}
