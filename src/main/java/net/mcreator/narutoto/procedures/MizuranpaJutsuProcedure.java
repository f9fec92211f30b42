/*
 * Casts the water wave jutsu for an entity. The entity's player capability must show at least 150
 * chakra and a mizuranpa_cd of zero or less. If so, it charges the cooldown and cost (creative
 * players skip this), plays the cast animation on the client or broadcasts it from the server, and
 * plays a charging sound. A task queued through NarutotoMod.queueServerWork then plays the cast
 * sound, spawns a MIZURANPA entity just ahead of the caster, tags it with owner and strength data,
 * and raises the caster's water_skilled. Failing either gate sends a translated action-bar message
 * instead.
 */
package net.mcreator.narutoto.procedures;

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

public class MizuranpaJutsuProcedure {
	/**
	 * Each capability read falls back to a fresh PlayerVariables, so an entity without the
	 * capability is judged by that object's default values.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// Chakra is checked before cooldown. With 100 chakra and an active cooldown, the caster
		// gets the not-enough-chakra message, not the cooldown one.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 150) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mizuranpa_cd <= 0) {
				// The creative check works on both sides. A ServerPlayer is judged by its own game
				// mode, and a client Player by its entry in the client connection's player list,
				// where a null entry counts as not creative. Any other entity is not creative.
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
						// The cooldown is set to 4 before the cost is taken, and each write syncs
						// on its own.
						double _setval = 4;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mizuranpa_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Chakra is read fresh and 150 is taken off, so 230 chakra becomes 80.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 150;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// On the client the animation plays locally. The cast to Player means only a
				// player may reach this on the client side.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
				// On the server, the animation id and the entity's network id go to every
				// connection that passes both state checks. The list is locked while it is walked.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_())
								NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, (float) 2.5, 1);
				// Everything in this task runs later (delay 10) on the server work queue. It sees
				// the entity's position, look and capability values as they are then, not at cast
				// time.
				NarutotoMod.queueServerWork(10, () -> {
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "mizuranpa")), SoundSource.PLAYERS, (float) 2.5, 1);
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// The spawn block comes from a ray trace that starts at the eyes and
						// reaches one block along the look direction, stops at block outlines and
						// ignores fluids. The same trace is rebuilt once for each coordinate.
						Entity entityToSpawn = NarutotoModEntities.MIZURANPA.get().m_262496_(_level, BlockPos.m_274561_((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_() + 0.5,
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Launch velocity is the look vector scaled by 4 on each axis, so
							// looking straight along +x gives (4, 0, 0).
							entityToSpawn.m_20334_((entity.m_20154_().f_82479_) * 4, (entity.m_20154_().f_82480_) * 4, (entity.m_20154_().f_82481_) * 4);
						}
						_spawned = entityToSpawn;
					}
					// The wave just spawned gets the caster's data, and the caster as its target.
					if (_spawned != null) {
						// The owner is stored as the caster's UUID string.
						_spawned.getPersistentData().m_128359_("mizuranpa_owner", entity.m_20149_());
						// Strength is 8 + water_skilled/8 + attribute_ninjutsu*0.5. With
						// water_skilled 16 and attribute_ninjutsu 4 that is 8 + 2 + 2 = 12, using
						// the skill value from before the increase below.
						_spawned.getPersistentData().m_128347_("mizuranpa_level",
								8 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).water_skilled / (double) 8
										+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 0.5);
						if (_spawned instanceof Mob _mobEnt && entity instanceof LivingEntity)
							_mobEnt.m_6710_((LivingEntity) entity);
					}
					{
						// Skill grows by the world-wide c_skilled every time this task runs, even
						// when no entity was spawned.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).water_skilled + NarutotoModVariables.MapVariables.get(world).c_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.water_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// The cooldown message goes to the action bar and is sent from the server side
				// only.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown")).getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra")).getString()), true);
		}
	}
}
