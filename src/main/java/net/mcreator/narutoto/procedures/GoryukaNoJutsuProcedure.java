/*
 * Casts the Goryuka fire technique for an entity. It first checks chakra and cooldown and charges
 * the cost, except in creative mode. It plays the jutsu animation, locally on the client or
 * broadcast to connected clients from the server, plays a charging sound, and queues the rest of
 * the cast. The queued task plays the launch sound, spawns a GoryukaEntity in front of the caster
 * aimed along its view, and tags the nearest such entity with the caster's string UUID and a power
 * level. It then raises the caster's fire skill. Chakra, cooldown and skill live in the synced
 * player-variables capability, while owner and level go into the spawned entity's persistent data.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.GoryukaEntity;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GoryukaNoJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean done = false;
		// Both gates read the capability with a fresh default PlayerVariables as fallback, so an
		// entity lacking the capability is judged against the defaults instead of failing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).chakra >= 300)) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables()).goryuka_cd <= 0)) {
				// Creative players skip the cost. The anonymous checker reads the server player's
				// game mode, or on the client the local player-info entry, and returns false for
				// anything else, so non-players always pay.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
									.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// The cooldown is set to 5 and chakra drops by 300, so 450 becomes 150.
						// Each write is synced to the player separately.
						final double _setval = 5;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.goryuka_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).chakra - 300);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The client plays the animation locally. The server branch instead sends an
				// animation message carrying the caster's entity id to every connection that
				// passes the two connection checks.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _hasEntered = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_hasEntered) {
						for (Connection _conHEntered : _hasEntered) {
							if (!_conHEntered.m_129537_() && _conHEntered.m_129536_())
								NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true),
										_conHEntered, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if ((entity == null ? false : !entity.m_9236_().m_5776_())) {
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
				}
				// The launch is deferred by 10 through queueServerWork. Everything inside reads
				// the caster's position and view when it runs, not at cast time.
				NarutotoMod.queueServerWork(10, () -> {
					if ((entity == null ? false : !entity.m_9236_().m_5776_())) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_9236_() instanceof ServerLevel _level) {
								_level.m_6269_(null, _ent, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "goryuka")), SoundSource.PLAYERS, (float) 2.5, 1);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// The spawn point is the block hit by a 1-block ray from the eyes along
						// the view, ignoring fluids, raised by one. The ray is cast three times,
						// once per coordinate.
						Entity entityToSpawn = NarutotoModEntities.GORYUKA.get().m_262496_(_level, BlockPos.m_274561_(
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() + 1,
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED);
						// The new entity copies the caster's yaw into its body and head rotation,
						// and copies its pitch. Its motion is five times the caster's look vector,
						// so a look of (0, 0, 1) gives (0, 0, 5).
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.m_5618_(entity.m_146908_());
							entityToSpawn.m_5616_(entity.m_146908_());
							entityToSpawn.m_146926_(entity.m_146909_());
							entityToSpawn.m_20334_((entity.m_20154_().f_82479_) * 5, (entity.m_20154_().f_82480_) * 5, (entity.m_20154_().f_82481_) * 5);
						}
					}
					// Owner and level go to whichever GoryukaEntity is closest to the caster
					// inside a 20-wide box, found by a fresh query and sort each time. The isEmpty
					// check keeps findFirst from yielding null here.
					if (!world.m_6443_(GoryukaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).isEmpty()) {
						(world.m_6443_(GoryukaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128359_("goryuka_owner", entity.m_20149_());
						(world.m_6443_(GoryukaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).getPersistentData().m_128347_("goryuka_level",
								(15
										+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables()).fire_skilled / 6d)
										+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables()).attribute_ninjutsu)));
						{
							Entity _ent = (world.m_6443_(GoryukaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null));
							// If that nearest entity is a Mob, it is given the caster as its
							// target.
							if (_ent instanceof Mob _entity && entity instanceof LivingEntity _ent0)
								_entity.m_6710_(_ent0);
						}
					}
					{
						// Fire skill grows on every cast, creative included, by the world-wide
						// b_skilled value from the map variables.
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).fire_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.fire_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// Failure messages go only to players and only from the server, shown as
				// action-bar text.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown")).getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra")).getString()), true);
		}
	}
}
