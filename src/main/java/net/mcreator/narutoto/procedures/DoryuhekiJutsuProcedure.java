/*
 * Casts an earth-wall technique for an entity, after passing three checks in a fixed order: the
 * first entity test, then chakra of at least 300, then a doryuheki_cd of zero or less. Each failed
 * check shows a player one action-bar message, named by the first check that fails. A cast raises
 * earth skill and, outside creative mode, sets the cooldown and takes 300 chakra. It then plays
 * sound, effect and animation, and schedules two nested delayed tasks. The second task stores the
 * targeted block's coordinates in doryuX, doryuY and doryuZ before it calls
 * DoryuhekiDetectBlockProcedure.
 */
package net.mcreator.narutoto.procedures;

import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class DoryuhekiJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Special_ID = 0;
		if (entity.m_20096_()) {
			// Each read goes through orElse with a new PlayerVariables, so an entity without the
			// capability is judged by default values, while the ifPresent writes below change
			// nothing for it.
			if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables()).chakra >= 300) {
				if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).doryuheki_cd <= 0) {
					{
						// Every cast adds the world-wide b_skilled to the caster's earth_skilled,
						// in creative too; for example 4 plus 0.5 gives 4.5.
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).earth_skilled
								+ (NarutotoModVariables.MapVariables.get(world).b_skilled));
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((NarutotoModVariables.PlayerVariables) capability).earth_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// creative players get no cooldown and spend no chakra
					if (!(new Object() {
						// On the server the game mode comes from the player's own game-mode
						// holder; on a client it comes from the connection's player-info entry,
						// which can be null, hence the check before reading it.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity))) {
						{
							// The cooldown is set to a flat 10, and the next cast passes only once
							// something else has brought it back to 0 or below.
							final double _setval = 10;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((NarutotoModVariables.PlayerVariables) capability).doryuheki_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The chakra check above ran first, so this never drops below zero;
							// 450 becomes 150.
							final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables()).chakra - 300);
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((NarutotoModVariables.PlayerVariables) capability).chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Sound, effect and broadcast run only on the server side, so a cast that runs
					// on both sides does not repeat them.
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1.0f);
					// A 20-tick GENJUTSU effect, amplifier 1, with the ambient and visible flags
					// false.
					if (entity instanceof LivingEntity _l && !_l.m_9236_().m_5776_())
						_l.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 20, 1, false, false));
					// On the client the entity is cast straight to Player, so this branch expects
					// a player caster.
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _slvl) {
						// Sends the animation message to each connection on the server, not only
						// to nearby ones, and skips any connection that fails either state check.
						// The list is locked while it is walked, so other code that locks it
						// cannot change it mid-loop.
						List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (connection.m_129537_())
									continue;
								if (!connection.m_129536_())
									continue;
								// The message carries the entity's id, so each client can find the
								// caster and play jutsu.animation on it.
								NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// Everything after this waits for a delay of 10 queued server work units. The
					// entity is captured, so it is read again when the task runs.
					NarutotoMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _l && !_l.m_9236_().m_5776_())
							_l.m_7292_(new MobEffectInstance(NarutotoModMobEffects.DOTON_ANIMATION_EFFECT.get(), 2, 1, false, false));
						if (entity instanceof LivingEntity _l && !_l.m_9236_().m_5776_())
							_l.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 5, 1, false, false));
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity,
									BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "doryuheki")),
									SoundSource.PLAYERS, (float) 2.5, 1.0f);
						// Nested inside the first task, this delay of 6 starts only after the
						// first one ends, giving 16 in all from the cast.
						NarutotoMod.queueServerWork(6, () -> {
							// store the block targeted within 5 blocks of the eyes
							{
								// The same ray is cast three separate times, one per coordinate.
								// It goes from the eye position 5 blocks along the view vector,
								// uses block outlines and passes through fluids.
								final double _setval = (entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_());
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((NarutotoModVariables.PlayerVariables) capability).doryuX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								final double _setval = (entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_());
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((NarutotoModVariables.PlayerVariables) capability).doryuY = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								final double _setval = (entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_());
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((NarutotoModVariables.PlayerVariables) capability).doryuZ = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Runs only after all three coordinates are written, so it reads this
							// cast's stored target.
							DoryuhekiDetectBlockProcedure.execute(world, entity);
						});
					});
				} else {
					// Reached when chakra is enough but the cooldown is still positive.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.cooldown").getString() + ""), true);
				}
			} else {
				// Checked before the cooldown, so a caster short on chakra sees this message even
				// during cooldown.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.notenoughchakra").getString() + ""), true);
			}
		} else {
			// Checked before chakra and cooldown, so this message wins whenever the first entity
			// test fails.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.need_ground").getString() + ""), true);
		}
	}
}
