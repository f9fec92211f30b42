/*
 * Runs a player's large rasengan as a timed sequence. The caster must be in sage mode (senin_mode
 * 1) or creative, on the ground, hold at least 400 chakra, have if_rasengan at 0 and have
 * cho_odama_cd at 0 or below. Outside creative the cast sets the cooldown to 20 and takes 400
 * chakra; it then sets stop_jutsu, plays a jump sound and launches the caster upward. Counting
 * from the cast, the caster is held by effects at tick 30 and an orb is summoned above at tick 37.
 * At tick 80 the nearest orb gets its power, loading flag, owner and target, and the caster's
 * skills grow.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ChoOdamaRasenganEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChoOdamaJutsuPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Each read falls back to a fresh PlayerVariables when the entity lacks the capability,
		// and the ifPresent writes are then skipped.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.senin_mode != 1 && !(new Object() {
					// A server player is judged by its game mode, and a client-side player by its
					// entry in the connection's player info (false when that entry is missing);
					// any other entity counts as not creative.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) {
			// Reached when senin_mode is not 1 and the caster is not creative, so creative
			// bypasses the sage-mode requirement.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((Component.translatable("text.needsage").getString())), (true));
		} else if (entity.onGround()) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.chakra >= 400) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.if_rasengan == 0) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.cho_odama_cd <= 0) {
						// Creative casters skip both the cooldown and the chakra cost but still
						// get the rest of the sequence.
						if (!(new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
								else if (_ent.level().isClientSide() && _ent instanceof Player _player)
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId())
													.getGameMode() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity))) {
							{
								double _setval = 20;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.cho_odama_cd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Chakra was just checked to be at least 400, so the result is not
								// negative; for example, 650 becomes 250.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).chakra - 400;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.chakra = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						{
							double _setval = 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stop_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
							_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "jump")),
									SoundSource.PLAYERS, 2.5f, 1);
						// Replaces the whole velocity, dropping horizontal motion and giving an
						// upward speed of 2 blocks per tick.
						entity.setDeltaMovement(new Vec3(0, 2, 0));
						// Nested queued work counts from when this block runs, so the inner 7-tick
						// and 50-tick delays land 37 and 80 ticks after the cast.
						NarutotoMod.queueServerWork(30, () -> {
							// TRAPPED lasts 49 ticks and the animation 50, so both end at about
							// the time the orb is bound at tick 80.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 49, 1, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 50, 15, false, false));
							NarutotoMod.queueServerWork(7, () -> {
								if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
									_level.playSound(null, entity,
											BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "rasengan")),
											SoundSource.PLAYERS, 2.5f, 1);
								{
									Entity _ent = entity;
									// The command runs at permission level 4 from the caster's
									// position at that moment, so "~ ~7 ~" places the orb 7 blocks
									// above wherever the caster is 37 ticks after launch.
									if (!_ent.level().isClientSide() && _ent.getServer() != null)
										_ent.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
														_ent.level() instanceof ServerLevel _sl ? _sl : null, 4, _ent.getName().getString(),
														_ent.getDisplayName(), _ent.level().getServer(), _ent),
												("/summon narutoto:cho_odama_rasengan ~ ~7" + " ~"));
								}
							});
							NarutotoMod.queueServerWork(50, () -> {
								// AABB.ofSize centres a 20-block cube on the caster, so only orbs
								// within 10 blocks on each axis are found. If none is found, the
								// binding steps are skipped, but the skill gains below still
								// apply.
								if (!world
										.getEntitiesOfClass(ChoOdamaRasenganEntity.class,
												AABB.ofSize(
														new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 20, 20, 20),
												e -> true)
										.isEmpty()) {
									{
										// The query is repeated for each write and sorted by
										// squared distance, so each step picks the orb nearest the
										// caster; the non-empty check above keeps findFirst from
										// yielding null.
										Entity _ent = ((Entity) world
												.getEntitiesOfClass(ChoOdamaRasenganEntity.class,
														AABB.ofSize(
																new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 20, 20,
																20),
														e -> true)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.distanceToSqr((double) _x, (double) _y, (double) _z));
													}
												}.compareDistOf((entity.getX()), (entity.getY()), (entity.getZ()))).findFirst().orElse(null));
										// Power is 30, plus a quarter of sage_skilled plus
										// rasengan_skilled, plus four times attribute_ninjutsu.
										// For example, skills 100 and 60 with ninjutsu 5 give 30 +
										// 40 + 20 = 90.
										_ent.getPersistentData().putDouble("cho_level",
												(30 + ((((((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled)
														/ 2)
														/ 2)
														+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4)))));
									}
									{
										Entity _ent = ((Entity) world
												.getEntitiesOfClass(ChoOdamaRasenganEntity.class,
														AABB.ofSize(
																new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 20, 20,
																20),
														e -> true)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.distanceToSqr((double) _x, (double) _y, (double) _z));
													}
												}.compareDistOf((entity.getX()), (entity.getY()), (entity.getZ()))).findFirst().orElse(null));
										_ent.getPersistentData().putDouble("loading", 1);
									}
									{
										Entity _ent = ((Entity) world
												.getEntitiesOfClass(ChoOdamaRasenganEntity.class,
														AABB.ofSize(
																new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 20, 20,
																20),
														e -> true)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.distanceToSqr((double) _x, (double) _y, (double) _z));
													}
												}.compareDistOf((entity.getX()), (entity.getY()), (entity.getZ()))).findFirst().orElse(null));
										_ent.getPersistentData().putString("cho_owner", entity.getStringUUID());
									}
									Entity _ent = ((Entity) world
											.getEntitiesOfClass(ChoOdamaRasenganEntity.class,
													AABB.ofSize(
															new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 20, 20,
															20),
													e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.distanceToSqr((double) _x, (double) _y, (double) _z));
												}
											}.compareDistOf((entity.getX()), (entity.getY()), (entity.getZ()))).findFirst().orElse(null));
									// Only a Mob can hold a target, so for any other orb type this
									// step does nothing; otherwise the orb's target becomes the
									// caster.
									if (_ent instanceof Mob _entity) {
										if (entity instanceof LivingEntity _ent2)
											_entity.setTarget(_ent2);
									}
								}
								{
									// Both skills grow by the world-wide a_skilled map value on
									// every cast that reaches tick 80, whether or not an orb was
									// found.
									double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled
											+ (NarutotoModVariables.MapVariables.get(world).a_skilled);
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sage_skilled = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled
											+ (NarutotoModVariables.MapVariables.get(world).a_skilled);
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.rasengan_skilled = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
									_level.playSound(null, entity,
											BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "jump")),
											SoundSource.PLAYERS, 2.5f, 1);
								// The sprint effect lasts only 2 ticks at amplifier 3. The new
								// 200-tick animation uses amplifier 16, replacing the amplifier-15
								// one from tick 30.
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.SPRINT.get(), 2, 3, false, false));
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 200, 16, false, false));
							});
						});
					} else {
						// Shown when cho_odama_cd is above 0; like the other failure messages, it
						// goes to the action bar and is sent only from the server side.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									(Component.translatable("text.cooldown").getString())), (true));
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal((Component.translatable("text.notenoughchakra").getString())), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((Component.translatable("text.need_ground").getString())), (true));
		}
	}
}
