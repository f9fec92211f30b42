/*
 * Casts the Doryo Dango technique for an entity once three gates pass: the m_20096_ check, at
 * least 300 chakra, and a cooldown of 0 or less. A failed gate sends the need_ground,
 * notenoughchakra or cooldown message to a server-side player. A passing cast charges non-creative
 * casters, starts the jutsu animation and plays a charging sound. Three nested queueServerWork
 * calls, each with delay 10, then run at cumulative delays of 10, 20 and 30. In order they play
 * the throw sound, particles and self effects; spawn and set up a DoryoDangoEntity; and launch it
 * along the caster's m_20154_ vector. The later steps do not keep a reference to the spawned
 * entity; they find it again by searching near the caster.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.DoryoDangoEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class DoryoDangoJutsuProcedure {

	/**
	 * State is read from the player-variables capability and written back to it. When the entity
	 * has no capability, reads fall back to a fresh PlayerVariables and the ifPresent writes do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		double r = 0;
		boolean fireball = false;
		if (entity.m_20096_()) {
			// Chakra of exactly 300 passes this gate, and the same 300 is subtracted below, which
			// leaves 0.
			if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra >= 300) {
				// The gate uses <= 0, so a zero or negative leftover cooldown counts as ready.
				if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).doryo_dango_cd <= 0) {
					// The creative check works on both sides. A ServerPlayer is read from its
					// game-mode field. On the client, the player's entry in the connection's
					// player-info list is looked up by profile id, and a missing entry counts as
					// not creative. Creative casters skip the cooldown and the chakra cost but
					// still get the full effect.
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
							// Non-creative casters get a cooldown of 5 and pay 300 chakra. Each
							// write calls syncPlayerVariables, so the new value is sent at once.
							double _setval = 5;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.doryo_dango_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The new chakra is computed before ifPresent runs, so a caster with
							// 450 chakra is left with 150.
							double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra - 300;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "jutsu.animation", true);
					}
					// On the server, the animation message goes to every connection that passes
					// the two m_129537_/m_129536_ checks, which means all clients and not only the
					// caster. The list is synchronized on while it is iterated.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									NarutotoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("jutsu.animation"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")),
								SoundSource.PLAYERS, (float) 2.5, 1);
					// First step, delay 10: plays the throw sound, spreads dirt particles around
					// the caster and applies two effects to the caster, all before the dango
					// exists.
					NarutotoMod.queueServerWork(10, () -> {
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level1)
							_level1.m_6269_(null, entity,
									BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "doryo_dango_throw")),
									SoundSource.PLAYERS, (float) 2.5, 1);
						{
							Entity _ent = entity;
							// The particle command runs with the caster as source at permission
							// level 4, so ~ ~ ~ resolves to the caster's position. It is skipped
							// client-side and when m_20194_ is null.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("/particle minecraft:block dirt ~ ~ ~ 4.4 0 4.4 1 1000 force"));
							}
						}
						// DOTON_ANIMATION_EFFECT lasts 2 ticks at amplifier 2 and TRAPPED lasts 20
						// ticks at amplifier 1, both with the two boolean flags false.
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.DOTON_ANIMATION_EFFECT.get(), 2, 2, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.TRAPPED.get(), 20, 1, false, false));
						}
						// Second step, cumulative delay 20: spawns a dango at the caster's block
						// position, then sets up the nearest DoryoDangoEntity.
						NarutotoMod.queueServerWork(10, () -> {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = NarutotoModEntities.DORYO_DANGO.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Runs only when the spawn returned non-null; the entity gets
									// a random draw from the world random times 360, passed to
									// m_146922_.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							// Each statement below repeats this search. It looks in a
							// 20-by-20-by-20 box around the caster, sorts by m_20275_ from the
							// caster's coordinates and takes the first result. The isEmpty guard
							// keeps that first result non-null. If another dango sits closer than
							// the new one, that other dango is the one set up.
							if (!world.m_6443_(DoryoDangoEntity.class,
									AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).isEmpty()) {
								((Entity) world.m_6443_(DoryoDangoEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
										.stream().sorted(new Object() {
											// The first lookup tags the dango with the caster's
											// m_20149_ string under the key doryo_dango_owner.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> {
													return _entcnd.m_20275_(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null))
										.getPersistentData().m_128359_("doryo_dango_owner", entity.m_20149_());
								((Entity) world.m_6443_(DoryoDangoEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
										.stream().sorted(new Object() {
											// The second lookup stores doryo_dango_level as 15 +
											// earth_skilled / 6 + attribute_ninjutsu, using double
											// division. For example, earth_skilled 9 and
											// attribute_ninjutsu 3 give 15 + 1.5 + 3 = 19.5.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> {
													return _entcnd.m_20275_(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null))
										.getPersistentData().m_128347_("doryo_dango_level",
												15 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled / 6
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu);
								{
									Entity _ent = ((Entity) world.m_6443_(DoryoDangoEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> {
														return _entcnd.m_20275_(_x, _y, _z);
													});
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null));
									// The caster is passed to m_6710_ only when the dango is a Mob
									// and the caster is a LivingEntity.
									if (_ent instanceof Mob _entity && entity instanceof LivingEntity _livingEntity)
										_entity.m_6710_(_livingEntity);
								}
								((Entity) world.m_6443_(DoryoDangoEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
										.stream().sorted(new Object() {
											// The fourth lookup gives the dango the vector (0,
											// 0.6, 0) through m_20256_.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> {
													return _entcnd.m_20275_(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null))
										.m_20256_(new Vec3(0, 0.6, 0));
								{
									// earth_skilled grows by the world's MapVariables b_skilled
									// only after the level was stored, so this cast's level still
									// uses the old value. For example, 9 plus a b_skilled of 1
									// becomes 10.
									double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled
											+ NarutotoModVariables.MapVariables.get(world).b_skilled;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.earth_skilled = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Third step, cumulative delay 30: finds the dango again and
								// applies the caster's m_20154_ vector scaled by 5, so (0, 0.2, 1)
								// becomes (0, 1, 5). Only this lookup checks for null, because no
								// emptiness guard runs at this later point.
								NarutotoMod.queueServerWork(10, () -> {
									Entity _ent = ((Entity) world.m_6443_(DoryoDangoEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> {
														return _entcnd.m_20275_(_x, _y, _z);
													});
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null));
									if (_ent != null)
										_ent.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 5), (entity.m_20154_().f_82480_ * 5), (entity.m_20154_().f_82481_ * 5)));
								});
							}
						});
					});
				} else {
					// Failure messages reach only players on the server side. The translation key
					// is resolved there and sent as literal text.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.need_ground").getString()), true);
		}
	}
}
