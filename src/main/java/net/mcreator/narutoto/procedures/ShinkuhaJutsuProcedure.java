/*
 * Casts a wind jutsu that launches ShinkuhaDummyEntity instances along the caster's view. It costs
 * 300 chakra and is gated by shinkuha_cd in the player-variables capability. execute checks chakra
 * and cooldown, charges players who are not in creative mode, starts the jutsu animation and plays
 * a charge sound. After a queued delay of 10 it plays the release sound and calls
 * ShinkuhaSummonProcedure. It then gives every ShinkuhaDummyEntity near the caster an owner, a
 * level and a push, and finally raises wind_skilled.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ShinkuhaDummyEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ShinkuhaJutsuProcedure {

	/**
	 * Two checks gate the cast: chakra of at least 300 and shinkuha_cd of at most 0. Failing
	 * either sends a message to a server-side player, and no ground check is made.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).shinkuha_cd <= 0) {
				// Creative players cast without starting the cooldown or losing chakra.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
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
						// The cooldown is set to 5, then chakra drops by 300, for example from 300
						// to 0.
						double _setval = (double) (5);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shinkuha_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Client calls set the animation directly. Server calls send it to each connection
				// passing both checks, keyed by the caster's entity id.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
				}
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
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, (float) 2.5,
							(float) 1);
				// Runs after a delay of 10 through the mod's work queue; the sound, summon, launch
				// and skill gain all happen then.
				NarutotoMod.queueServerWork(10, () -> {
					if (entity != null && !entity.m_9236_().m_5776_()) {
						Level levelTemp = entity.m_9236_();
						if (levelTemp instanceof ServerLevel _serverLevel) {
							_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "shinkuha")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
						}
					}
					// Called before the search so that the search sees the world as it stands
					// after the summon.
					ShinkuhaSummonProcedure.execute(entity);
					{
						// Searches a box reaching 10 blocks each way from the caster's feet,
						// sorted nearest first. Every ShinkuhaDummyEntity in it is updated,
						// including any left from an earlier cast.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof ShinkuhaDummyEntity) {
								entityiterator.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
								// jutsu_level is 15 plus wind_skilled/6 plus attribute_ninjutsu;
								// wind_skilled 60 and attribute_ninjutsu 4 give 15 + 10 + 4 = 29.
								entityiterator.getPersistentData()
										.m_128347_("jutsu_level",
												15 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wind_skilled / 6
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu);
								// Only dummies that are Mob instances get the caster as their
								// m_6710_ target.
								if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								// Adds the caster's view vector times 7 to the dummy's motion;
								// looking straight along +Z adds (0, 0, 7).
								entityiterator.m_5997_(entity.m_20154_().f_82479_ * 7, entity.m_20154_().f_82480_ * 7, entity.m_20154_().f_82481_ * 7);
							}
						}
					}
					{
						// wind_skilled grows by b_skilled from the world's map variables after the
						// launch.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wind_skilled + (NarutotoModVariables.MapVariables.get(world).b_skilled);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wind_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// When the cooldown is running, text.cooldown is shown to a server-side player.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), true);
			}
		} else {
			// When chakra is too low, text.notenoughchakra is shown the same way.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), true);
		}
	}
}
