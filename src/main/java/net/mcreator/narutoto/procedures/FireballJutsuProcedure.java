/*
 * Casts the fireball technique for an entity, gated on at least 150 chakra and a fireball cooldown
 * of at most zero. If either check fails, a server-side player gets an action-bar message. On
 * success, non-creative casters pay 150 chakra and get a cooldown of 4. A charging sound plays,
 * and the jutsu animation runs locally on the client or is broadcast to connected clients from the
 * server. After a delay of 10 through queueServerWork, a fireball is spawned ahead of the caster
 * with velocity, a power level and an owner, and the caster's fire skill grows by the world's
 * c_skilled value.
 */
package net.mcreator.narutoto.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class FireballJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the caster's chakra after paying the cost.
		double _cost = 0;
		// orElse supplies a fresh PlayerVariables, so an entity without the capability is judged
		// by default values.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra) >= 150) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).fireball_cd) <= 0) {
				// A server player's game mode is read directly, while a client player's is looked
				// up in the connection's player info. Creative players skip the cost and cooldown
				// but still cast.
				if (!(new Object() {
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
						// Each write calls syncPlayerVariables so the client copy follows the
						// change.
						final double _setval = 4;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.fireball_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// For example, 200 chakra leaves 50.
					_cost = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra) - 150;
					{
						final double _setval = _cost;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					// The charging sound is only played from a server level.
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				}
				if (world.m_5776_()) {
					// The client side starts the animation locally.
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", (boolean) true);
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player _player && world instanceof ServerLevel _slvl) {
						List<Connection> _conns = _slvl.m_7654_().m_129919_().m_184193_();
						// The connection list is locked while it is iterated. The packet goes to
						// every connected, non-memory connection, which can include the caster's
						// own.
						synchronized (_conns) {
							for (Iterator<Connection> _itr = _conns.iterator(); _itr.hasNext();) {
								Connection _con = _itr.next();
								if (!_con.m_129537_() && _con.m_129536_()) {
									NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true),
											_con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// The entity and world are captured here and used when the delayed task runs.
				NarutotoMod.queueServerWork(10, () -> {
					if (entity != null && !entity.m_9236_().m_5776_()) {
						if (entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:fireball")), SoundSource.PLAYERS, 2.5f, 1f);
						}
					}
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// The spawn block is where a 2-block ray from the eyes along the view
						// direction ends or first meets a block outline, with fluids ignored. The
						// same ray is traced once per coordinate.
						Entity _entityToSpawn = NarutotoModEntities.FIREBALL.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_9236_()
										.m_45547_(new ClipContext((entity.m_20299_(1f)),
												(entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((2)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_(),
										entity.m_9236_()
												.m_45547_(new ClipContext((entity.m_20299_(1f)),
														(entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((2)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123342_() + 0.7,
										entity.m_9236_()
												.m_45547_(new ClipContext((entity.m_20299_(1f)),
														(entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((2)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED);
						if (_entityToSpawn != null) {
							// Velocity is the look vector times 4, so a caster looking straight
							// along +x gives (4, 0, 0).
							_entityToSpawn.m_20334_((entity.m_20154_().f_82479_) * 4, (entity.m_20154_().f_82480_) * 4, (entity.m_20154_().f_82481_) * 4);
						}
						_spawned = _entityToSpawn;
					}
					// The fireball just spawned gets the caster's data, and the caster as its target.
					if (_spawned != null) {
						// The level is 10 + fire_skilled / 8 + ninjutsu * 0.5. For example,
						// fire_skilled 16 and ninjutsu 4 give 10 + 2 + 2 = 14.
						_spawned.getPersistentData().m_128347_("fireball_level",
								(10 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).fire_skilled) / 8d)
										+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_ninjutsu) * 0.5)));
						// The owner is stored as the caster's UUID string.
						_spawned.getPersistentData().m_128359_("fireball_owner", entity.m_20149_());
						if (_spawned instanceof Mob _entity && entity instanceof LivingEntity _ent)
							_entity.m_6710_(_ent);
					}
					{
						// Skill is added even when no fireball was spawned, because this block
						// does not depend on _spawned.
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).fire_skilled)
								+ (NarutotoModVariables.MapVariables.get(world).c_skilled);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.fire_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.cooldown").getString()), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + Component.m_237115_("text.notenoughchakra").getString()), (true));
		}
	}
}
