/*
 * Casts a jutsu that raises a wooden structure where the caster is looking. It is paid for with
 * chakra and limited by a cooldown, both stored in the player-variables capability. execute checks
 * the ground, chakra and cooldown, charges players who are not in creative mode, plays a charge
 * sound, applies two short effects and starts the jutsu animation on every client. After a queued
 * delay it ray-casts up to 10 blocks along the caster's view and stores the hit X and Z in doryuX
 * and doryuZ. It then places three structure templates at that spot in nested delayed stages,
 * ending by raising wood_skilled.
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ShichuroNoJutsuProcedure {

	/**
	 * Expects x, y, z to be the caster's position. y is reused unchanged as the base height of
	 * every particle and template command, so the structure sits at the caster's height, not at
	 * the height of the block the ray hits. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Nothing happens, not even a message, unless m_20096_ holds for the caster and the block
		// at (x, y-1, z) is not Blocks.f_50752_.
		if ((entity.m_20096_()) && !((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50752_)) {
			// Capability reads fall back to a fresh PlayerVariables when the entity has none, so
			// the check then uses that object's defaults rather than failing.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).shichuro_cd <= 0) {
					// Creative players skip both the cooldown and the chakra charge but still
					// cast; the chakra and cooldown checks above still apply to them.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							// On the server the game mode comes from the ServerPlayer's own
							// game-mode field. On the client it is looked up in the connection's
							// player info by profile id, and a missing entry counts as not
							// creative.
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity)) {
						{
							// Starts the cooldown at 10; the branch above only lets the jutsu run
							// while shichuro_cd is at most 0.
							double _setval = (double) (10);
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.shichuro_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Chakra is read first and written back minus 300, so 450 becomes 150;
							// the earlier check keeps the result at zero or above. Each write
							// syncs the variables to the client.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The sound and the effects below are applied only on a server-side level, so
					// a call on the client reaches only the client animation step.
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, (float) 2.5,
								(float) 1);
					// Both effects last 10 ticks, with amplifiers 1 and 10, and are neither
					// ambient nor visible.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, false, false));
					// On the client the animation is set directly, with the entity cast to Player.
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
					}
					// On the server, the same animation message, keyed by the caster's entity id,
					// goes to every connection that passes both checks; the loop holds the list's
					// lock while iterating.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
						List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_()) {
									NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Everything below runs after a delay of 10 through the mod's server work
					// queue, so the target spot comes from where the caster looks when the work
					// runs, not at cast time. The lambda captures world, entity and y from this
					// call.
					NarutotoMod.queueServerWork(10, () -> {
						{
							// Casts a ray from the eye position 10 blocks along the view vector,
							// stopping at block outlines and ignoring fluids, and keeps the X of
							// the resulting block position. With eyes at (0.5, 65.6, 0.5) looking
							// along +X and nothing in the way, the ray ends at (10.5, 65.6, 0.5),
							// giving doryuX 10.
							double _setval = (double) entity
									.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(10.0)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_();
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.doryuX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Repeats the same ray cast for Z; both casts run in the same tick
							// with the same inputs, so X and Z describe one block.
							double _setval = (double) entity
									.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(10.0)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_();
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.doryuZ = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity != null && !entity.m_9236_().m_5776_()) {
							Level levelTemp = entity.m_9236_();
							if (levelTemp instanceof ServerLevel _serverLevel) {
								_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "shichuro")), SoundSource.PLAYERS, (float) 2.5,
										(float) 1);
							}
						}
						// Commands run from a server-level source at permission level 4, placed at
						// the stored doryuX and doryuZ, so ~ in the command means that point.
						// oak_wood block particles burst 2 above the caster's y.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, y + 2,
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle minecraft:block oak_wood ~ ~ ~ 5 2 5 0 1000 force");
						// The first template is placed with its corner offset by -5 on X and Z and
						// -1 on Y from (doryuX, y, doryuZ).
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, y,
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"place template narutoto:shichuro1 ~-5 ~-1 ~-5");
						// Each later stage waits 3 more and reads doryuX and doryuZ back from the
						// capability, so all three templates share the target chosen above even if
						// the caster turns.
						NarutotoMod.queueServerWork(3, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, y + 2,
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
														Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"particle minecraft:block oak_wood ~ ~ ~ 5 2 5 0 1000 force");
							// The second template starts 2 above the base, against -1 for the
							// first.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, y,
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"place template narutoto:shichuro2 ~-5 ~2 ~-5");
							// The third stage places shichuro3 4 above the base and only then
							// grants the skill gain, so the gain arrives after the whole structure
							// is placed.
							NarutotoMod.queueServerWork(3, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, y + 2,
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle minecraft:block oak_wood ~ ~ ~ 5 2 5 0 1000 force");
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, y,
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"place template narutoto:shichuro3 ~-5 ~4 ~-5");
								{
									// wood_skilled rises by the world-wide b_skilled from the map
									// variables; 12 plus 0.5 gives 12.5.
									double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled
											+ (NarutotoModVariables.MapVariables.get(world).b_skilled);
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.wood_skilled = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							});
						});
					});
				} else {
					// When the cooldown is still running, only a server-side player gets the
					// translated text.cooldown message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), true);
				}
			} else {
				// When chakra is below 300, text.notenoughchakra is shown the same way; a failed
				// ground check above gets no message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), true);
			}
		}
	}
}
