/*
 * Casts the wood wall jutsu for an entity that passes the m_20096_ check, with at least 150 chakra
 * and no mokujoheki_cd left. It applies a short effect, charges the cooldown and cost unless the
 * caster is creative, and plays the charging sound and cast animation. A queued server task then
 * plays the cast sound and bursts oak wood particles. It also fills the upper half of an ellipsoid
 * of oak wood in front of the caster, hands off to MokujohekiHollowProcedure with the call's
 * coordinates, and raises wood_skilled. Failing the chakra or cooldown gate sends an action-bar
 * message.
 */
package net.mcreator.narutoto.procedures;

import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class MokujohekiJutsuProcedure {
	/**
	 * x, y and z are the cast position, but only y sets the wall's height. The wall's horizontal
	 * centre comes from the entity's position when the task runs, and all three values go on to
	 * MokujohekiHollowProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// When the m_20096_ check fails, the method returns silently with no message and no cost.
		if (entity.m_20096_()) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 150) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mokujoheki_cd <= 0) {
					// Applies effect f_19597_ on the server only, for duration 10 at amplifier 10,
					// with the ambient and visible flags both false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, (false), (false)));
					// Creative players cast for free but must still pass the chakra and cooldown
					// gates above.
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity))) {
						{
							double _setval = 4;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mokujoheki_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The cost is read fresh, so 150 chakra leaves 0.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 150;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, (float) 2.5, 1);
					// The cast to Player means only a player may reach this on the client side.
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
					// The same animation is broadcast to each qualifying connection while the list
					// is locked.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// The task runs after delay 10 and reads the entity as it is at that point.
					NarutotoMod.queueServerWork(10, () -> {
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "mokujoheki")), SoundSource.PLAYERS, (float) 2.5, 1);
						Entity source = entity;
						// Runs a command from the entity at permission level 4 that places 1000
						// forced oak_wood block particles, spread 4 on each axis with speed 0. It
						// is skipped when the entity has no server.
						if (!source.m_9236_().m_5776_() && source.m_20194_() != null)
							source.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, source.m_20182_(), source.m_20155_(), source.m_9236_() instanceof ServerLevel _level ? _level : null, 4, source.m_7755_().getString(), source.m_5446_(),
									source.m_9236_().m_7654_(), source), "particle minecraft:block oak_wood ~ ~ ~ 4 4 4 0 1000 force");
						// Upper half of an ellipsoid of oak wood, centred two blocks ahead of the entity
						int horizontalRadiusHemiTop = 5;
						// The ellipsoid's semi-axes are 5 blocks horizontally and 6 vertically.
						int verticalRadiusHemiTop = 6;
						int yIterationsHemiTop = verticalRadiusHemiTop;
						// Layers i run from 0 to 5 above y, so the top point at i = 6 is not
						// placed.
						for (int i = 0; i < yIterationsHemiTop; i++) {
							if (i != verticalRadiusHemiTop) {
								for (int xi = -horizontalRadiusHemiTop; xi <= horizontalRadiusHemiTop; xi++) {
									for (int zi = -horizontalRadiusHemiTop; zi <= horizontalRadiusHemiTop; zi++) {
										// This is the normalised ellipsoid distance, and a cell
										// counts when it is at most 1. xi 3, zi 3, i 2 gives 0.36
										// + 0.11 + 0.36 = 0.83 and is placed. xi 4, zi 3, i 0
										// gives exactly 1 and is placed, while xi 4, zi 4, i 0
										// gives 1.28 and is skipped.
										double distanceSq = (double) (xi * xi) / (horizontalRadiusHemiTop * horizontalRadiusHemiTop) + (double) (i * i) / (verticalRadiusHemiTop * verticalRadiusHemiTop)
												+ (double) (zi * zi) / (horizontalRadiusHemiTop * horizontalRadiusHemiTop);
										// The cell sits two look-vector lengths ahead of the
										// entity horizontally, at height y + i. It is filled only
										// if its state equals Blocks.f_50016_'s default state and
										// the level is a ServerLevel, so other blocks stay.
										if (distanceSq <= 1 && world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + (entity.m_20154_().f_82479_) * 2 + xi), (y + i), (entity.m_20189_() + (entity.m_20154_().f_82481_) * 2 + zi))) == Blocks.f_50016_.m_49966_()
												&& world instanceof ServerLevel _level) {
											// A one-block fill runs from a source stack placed at
											// the cell itself, so ~ ~ ~ resolves to that cell. It
											// uses permission level 4, with m_81324_ applied to
											// the stack.
											_level.m_7654_().m_129892_()
													.m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_) * 2 + xi), (y + i), (entity.m_20189_() + (entity.m_20154_().f_82481_) * 2 + zi))
																	, Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
															("fill ~ ~ ~ ~ ~ ~ oak_wood replace"));
										}
									}
								}
							}
						}
						// This runs only after every wall cell has been filled.
						MokujohekiHollowProcedure.execute(world, x, y, z, entity);
						{
							// wood_skilled grows by the world-wide c_skilled on each run of this
							// task.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled + NarutotoModVariables.MapVariables.get(world).c_skilled;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wood_skilled = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				} else {
					// The message is shown on the action bar from the server side only.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown")).getString()), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra")).getString()), true);
			}
		}
	}
}
