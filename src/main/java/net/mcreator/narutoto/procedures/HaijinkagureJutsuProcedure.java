/*
 * Casts a jutsu for an entity by checking chakra and cooldown, charging the cost, and starting the
 * cast animation and a charging sound. Ten ticks later it spawns a dummy entity that carries the
 * caster's power, then grows the caster's fire skill. All player state lives in
 * PLAYER_VARIABLES_CAPABILITY, and each write is followed by syncPlayerVariables. The chakra test
 * comes before the cooldown test, so a caster low on chakra gets the chakra message even while on
 * cooldown. A failed check only sends a status message to a player and changes nothing.
 */
package net.mcreator.narutoto.procedures;

import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class HaijinkagureJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// At least 400 chakra is needed; exactly 400 passes and leaves 0 once the cost is taken.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 400) {
			// The cooldown must have run down to 0 or below; any positive value leads to the
			// cooldown message instead.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).haijinkagure_cd <= 0) {
				// Creative players skip the cost. On the server the game mode comes from the
				// server player's own game mode. On the client it comes from the local player-info
				// entry. Any other entity counts as non-creative.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// The cooldown is set to 17; its unit depends on whatever code counts
						// haijinkagure_cd down.
						double _setval = 17;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.haijinkagure_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Chakra is read again and reduced by 400, so for example 650 becomes 250.
						double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 400);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A 10-tick effect at amplifier 10, not ambient and without visible particles,
				// applied only on the server.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, false, false));
				// On the client the animation plays locally, while the server branch below
				// broadcasts it instead.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						// The connection list is locked while it is iterated. Each connection that
						// passes both checks gets the animation message for this entity's id.
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									NarutotoMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					Entity _ent = entity;
					// Plays the charging sound to everyone within 64 blocks at volume 2, pitch 1
					// and minimum volume 0.3, from a command run as the caster at its exact
					// position.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Ten ticks later the jutsu fires. The captured caster is read at that time, so
				// the skill values used below are those of the later tick, not of the cast.
				NarutotoMod.queueServerWork(10, () -> {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:haijinkagure player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// The dummy is spawned at the caster's block position.
						Entity entityToSpawn = NarutotoModEntities.HAIJINKAGURE_DUMMY.get()
								.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						// The spawn can return null. In that case no yaw is set.
						if (entityToSpawn != null) {
							// The random float is scaled by 360, which gives a yaw from 0 up to
							// 360 degrees.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
						_spawned = entityToSpawn;
					}
					// The dummy just spawned gets the caster's data, and the caster as its target.
					if (_spawned != null) {
						_spawned.getPersistentData().m_128359_("jutsu_owner", (entity).m_20149_());
						// jutsu_level = (20 + fire_skilled / 4 + attribute_ninjutsu * 2) / 14;
						// with fire 8 and ninjutsu 5 that is (20 + 2 + 10) / 14 ≈ 2.29.
						_spawned.getPersistentData()
								.m_128347_("jutsu_level",
										((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled / 4.0
												+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu
														* 2.0)
												/ 14));
						// The dummy targets the caster only if it is a Mob and the caster is a
						// LivingEntity.
						if (_spawned instanceof Mob _entToGo && entity instanceof LivingEntity _livEnt)
							_entToGo.m_6710_(_livEnt);
					}
					{
						// fire_skilled grows by the world-wide a_skilled value whether or not a
						// dummy was spawned.
						double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled
								+ (NarutotoModVariables.MapVariables.get(world).a_skilled));
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.fire_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// While the cooldown is still running, only a player gets a server-side status
				// message, and no chakra is charged.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			// With too little chakra, nothing is charged or spawned, and players get a server-side
			// status message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
