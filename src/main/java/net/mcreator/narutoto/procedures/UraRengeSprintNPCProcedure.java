/*
 * Runs a timed multi-hit combo for two NPC types. On every living-entity tick it checks whether
 * the ticking entity is one of those NPCs with its "ura_renge" flag at 1 and its current mob
 * target inside a small box around it. On a match it clears the flag, lands a first hit, and
 * starts a chain of nested tasks queued through NarutotoMod.queueServerWork. Each task teleports
 * the NPC near the target, applies effects, plays sounds and particles, hits again, and then
 * queues the next task. State passes between steps only through the captured entity references and
 * the NBT keys "ura_renge", "eight_gates" and "ura_renge_ground", and the chain lands ten hits in
 * all.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.entity.MisoNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UraRengeSprintNPCProcedure {
	/**
	 * Receives every living entity's tick, so all filtering is left to execute; for unrelated
	 * entities the work is a null check and a type check.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The coordinates are the ticking entity's own, so the search box in execute is centred on
		// its feet position.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, which the private
	 * overload accepts and does not read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns early on a null entity; otherwise nothing happens unless both the type check and the
	 * flag check below pass.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean AtkMob = false;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// CompoundTag.getDouble yields 0 for an absent key, so an NPC that never had "ura_renge"
		// written stays idle. Only the exact value 1 starts the combo. Because this runs every
		// tick, a flagged NPC keeps checking until its target comes within reach.
		if ((entity instanceof MightGuyNPCEntity || entity instanceof MisoNPCEntity) && entity.getPersistentData().getDouble("ura_renge") == 1) {
			{
				// The box is a zero-size AABB at the feet position inflated by 1 in every
				// direction, giving a 2×2×2 region. getEntitiesOfClass returns every entity
				// intersecting it, including the NPC itself.
				Vec3 _center = new Vec3(x, y, z);
				// The list is sorted nearest-first by squared distance, but only the target can
				// match below, so the order does not change which entity is hit.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_t -> _t.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only the NPC's current attack target qualifies. When the NPC is not a Mob
					// the right side is null, and list entries are never null, so nothing matches.
					// Each entity appears once in the list, so this block runs at most once per
					// tick.
					if ((entityiterator) == ((entity instanceof Mob _mobE ? _mobE.getTarget() : null))) {
						// The first hit uses the "narutoto:jutsu_damage" type from the damage-type
						// registry; getHolderOrThrow throws if that type is not registered. The
						// amount is 6 + eight_gates − 3, i.e. 3 + eight_gates: 3 with eight_gates
						// absent, 8 with eight_gates 5.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
								(float) (6 + entity.getPersistentData().getDouble("eight_gates") - 3));
						// The flag is cleared here, before any delayed work is queued, so the next
						// tick cannot match again and start a second overlapping chain. The combo
						// therefore fires once each time the flag is set to 1.
						entity.getPersistentData().putDouble("ura_renge", 0);
						// Playing commands
						Entity _ent1 = entityiterator;
						// Commands run only on the server. CommandSource.NULL discards feedback,
						// permission level 4 allows the command, and the target's position makes
						// "~ ~ ~" resolve to where the target stands. This one plays the kick
						// sound to all players (@a) at volume 2.5, pitch 1, minimum volume 0.
						if (!_ent1.level().isClientSide() && _ent1.getServer() != null) {
							_ent1.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent1.position(), _ent1.getRotationVector(), _ent1.level() instanceof ServerLevel ? (ServerLevel) _ent1.level() : null, 4,
											_ent1.getName().getString(), _ent1.getDisplayName(), _ent1.level().getServer(), _ent1),
									("playsound narutoto:ura_renge_kick player @a ~ ~ ~ 2.5 1 0"));
						}
						// Playing commands
						Entity _ent2 = entityiterator;
						// Uses the same server-only command pattern. It spawns 10 explosion
						// particles spread by 1 block on each axis with speed 1; "force" selects
						// the particle command's forced display mode.
						if (!_ent2.level().isClientSide() && _ent2.getServer() != null) {
							_ent2.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent2.position(), _ent2.getRotationVector(), _ent2.level() instanceof ServerLevel ? (ServerLevel) _ent2.level() : null, 4,
											_ent2.getName().getString(), _ent2.getDisplayName(), _ent2.level().getServer(), _ent2),
									("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
						}
						// Opening effects on the NPC: JUTSU_ANIMATION_EFFECT for 60 ticks at
						// amplifier 5, TRAPPED for 40 and GENJUTSU for 50. On the target: FLOATING
						// for just 2 ticks at amplifier 20, and GENJUTSU for 45. Ambient and
						// visible are false, so these effects show no particles.
						if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.level().isClientSide())
							_livingEntity1.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 5, false, false));
						if (entityiterator instanceof LivingEntity _livingEntity3 && !_livingEntity3.level().isClientSide())
							_livingEntity3.addEffect(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, 20, false, false));
						if (entity instanceof LivingEntity _livingEntity5 && !_livingEntity5.level().isClientSide())
							_livingEntity5.addEffect(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 40, 1, false, false));
						if (entity instanceof LivingEntity _livingEntity7 && !_livingEntity7.level().isClientSide())
							_livingEntity7.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 50, 1, false, false));
						if (entityiterator instanceof LivingEntity _livingEntity9 && !_livingEntity9.level().isClientSide())
							_livingEntity9.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 45, 1, false, false));
						// This first delayed step is queued with delay 15, and each nested step
						// queues the next with delay 3. The steps therefore run at cumulative
						// delays 15, 18, 21, 24, 27, 30, 33, 36 and 39 after the first hit. The
						// lambdas capture entity, entityiterator and world, so every step acts on
						// the same two entities chosen now.
						NarutotoMod.queueServerWork(15, () -> {
							// Holds the target with TRAPPED for 27 ticks. The last step, at
							// cumulative delay 39 (24 after this one), removes it explicitly,
							// three ticks before 15 + 27 = 42 would end it.
							if (entityiterator instanceof LivingEntity _livingEntity11 && !_livingEntity11.level().isClientSide())
								_livingEntity11.addEffect(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 27, 1, false, false));
							// JUTSU_ANIMATION_EFFECT is re-applied at every step with a fresh
							// 60-tick duration. Its amplifier is 6 here and then alternates 8, 6,
							// 8 and so on through the chain.
							if (entity instanceof LivingEntity _livingEntity12 && !_livingEntity12.level().isClientSide())
								_livingEntity12.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 6, false, false));
							// The target is re-read at each step. If the NPC has lost its target,
							// the teleport is skipped; if the target changed, the NPC lands near
							// the new one. Damage still goes to the entity captured in
							// entityiterator.
							if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
								Entity _ent = entity;
								// Each axis gets its own Mth.nextInt(-5, 5) roll, inclusive at
								// both ends, so the NPC lands inside an 11×11×11 cube around the
								// target. For example, a target at (100, 64, 200) with rolls 3,
								// −5, 0 gives (103, 59, 200). A new RandomSource is created for
								// every roll.
								_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
										(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
										(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
								// For a ServerPlayer the connection teleport rolls its own three
								// offsets, so the position sent to the client is independent of
								// the one passed to teleportTo above.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
											(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
											(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5), _ent.getYRot(), _ent.getXRot());
							}
							// Plays "narutoto:attack1" at the NPC on the server only; passing null
							// as the player excludes no listener.
							if (!(entity == null) && !entity.level().isClientSide()) {
								{
									Level _level = entity.level();
									if (_level instanceof ServerLevel _serverLevel)
										_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
								}
							}
							// Playing commands
							Entity _ent3 = entityiterator;
							// Explosion particles burst at the target's position at every delayed
							// hit, using the same command pattern as the opening burst.
							if (!_ent3.level().isClientSide() && _ent3.getServer() != null) {
								_ent3.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent3.position(), _ent3.getRotationVector(), _ent3.level() instanceof ServerLevel ? (ServerLevel) _ent3.level() : null, 4,
												_ent3.getName().getString(), _ent3.getDisplayName(), _ent3.level().getServer(), _ent3),
										("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
							}
							// Each delayed hit deals 10 + eight_gates − 3 = 7 + eight_gates. The
							// key is read again at each step, so a change during the combo alters
							// later hits. With eight_gates absent the ten hits total 3 + 9×7 = 66;
							// with eight_gates 5 they total 8 + 9×12 = 116.
							entityiterator.hurt(
									new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
									(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
							// Second link of the chain, at cumulative delay 18. Every level
							// repeats the same sequence: animation effect, teleport near the
							// target, attack sound, particles, hit, then queue the next link.
							NarutotoMod.queueServerWork(3, () -> {
								if (entity instanceof LivingEntity _livingEntity17 && !_livingEntity17.level().isClientSide())
									_livingEntity17.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 8, false, false));
								if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
									Entity _ent = entity;
									_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
											(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
											(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
												(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
												(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5), _ent.getYRot(), _ent.getXRot());
								}
								if (!(entity == null) && !entity.level().isClientSide()) {
									{
										Level _level = entity.level();
										if (_level instanceof ServerLevel _serverLevel)
											_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
									}
								}
								// Playing commands
								Entity _ent4 = entityiterator;
								if (!_ent4.level().isClientSide() && _ent4.getServer() != null) {
									_ent4.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, _ent4.position(), _ent4.getRotationVector(), _ent4.level() instanceof ServerLevel ? (ServerLevel) _ent4.level() : null, 4,
													_ent4.getName().getString(), _ent4.getDisplayName(), _ent4.level().getServer(), _ent4),
											("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
								}
								// Third hit overall, at cumulative delay 18, for 7 + eight_gates.
								entityiterator.hurt(
										new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
										(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
								// Third link, at cumulative delay 21.
								NarutotoMod.queueServerWork(3, () -> {
									if (entity instanceof LivingEntity _livingEntity23 && !_livingEntity23.level().isClientSide())
										_livingEntity23.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 6, false, false));
									if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
										Entity _ent = entity;
										_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
												(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
												(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.connection.teleport((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
													(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
													(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5), _ent.getYRot(), _ent.getXRot());
									}
									if (!(entity == null) && !entity.level().isClientSide()) {
										{
											Level _level = entity.level();
											if (_level instanceof ServerLevel _serverLevel)
												_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
										}
									}
									// Playing commands
									Entity _ent5 = entityiterator;
									if (!_ent5.level().isClientSide() && _ent5.getServer() != null) {
										_ent5.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent5.position(), _ent5.getRotationVector(), _ent5.level() instanceof ServerLevel ? (ServerLevel) _ent5.level() : null, 4,
														_ent5.getName().getString(), _ent5.getDisplayName(), _ent5.level().getServer(), _ent5),
												("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
									}
									// Fourth hit, at cumulative delay 21.
									entityiterator.hurt(
											new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
											(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
									// Fourth link, at cumulative delay 24; the animation amplifier
									// goes back to 8.
									NarutotoMod.queueServerWork(3, () -> {
										if (entity instanceof LivingEntity _livingEntity29 && !_livingEntity29.level().isClientSide())
											_livingEntity29.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 8, false, false));
										if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
											Entity _ent = entity;
											_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
													(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
													(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.connection.teleport((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
														(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
														(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5), _ent.getYRot(), _ent.getXRot());
										}
										if (!(entity == null) && !entity.level().isClientSide()) {
											{
												Level _level = entity.level();
												if (_level instanceof ServerLevel _serverLevel)
													_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
											}
										}
										// Playing commands
										Entity _ent6 = entityiterator;
										if (!_ent6.level().isClientSide() && _ent6.getServer() != null) {
											_ent6.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent6.position(), _ent6.getRotationVector(),
													_ent6.level() instanceof ServerLevel ? (ServerLevel) _ent6.level() : null, 4, _ent6.getName().getString(), _ent6.getDisplayName(), _ent6.level().getServer(), _ent6),
													("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
										}
										// Fifth hit, at cumulative delay 24.
										entityiterator.hurt(
												new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
												(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
										// Fifth link, at cumulative delay 27.
										NarutotoMod.queueServerWork(3, () -> {
											if (entity instanceof LivingEntity _livingEntity35 && !_livingEntity35.level().isClientSide())
												_livingEntity35.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 6, false, false));
											if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
												Entity _ent = entity;
												_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
														(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
														(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.connection.teleport((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
															(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
															(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5), _ent.getYRot(), _ent.getXRot());
											}
											if (!(entity == null) && !entity.level().isClientSide()) {
												{
													Level _level = entity.level();
													if (_level instanceof ServerLevel _serverLevel)
														_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
												}
											}
											// Playing commands
											Entity _ent7 = entityiterator;
											if (!_ent7.level().isClientSide() && _ent7.getServer() != null) {
												_ent7.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent7.position(), _ent7.getRotationVector(),
														_ent7.level() instanceof ServerLevel ? (ServerLevel) _ent7.level() : null, 4, _ent7.getName().getString(), _ent7.getDisplayName(), _ent7.level().getServer(), _ent7),
														("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
											}
											// Sixth hit, at cumulative delay 27.
											entityiterator.hurt(
													new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
													(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
											// Sixth link, at cumulative delay 30.
											NarutotoMod.queueServerWork(3, () -> {
												if (entity instanceof LivingEntity _livingEntity41 && !_livingEntity41.level().isClientSide())
													_livingEntity41.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 8, false, false));
												if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
													Entity _ent = entity;
													_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
															(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
															(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
													if (_ent instanceof ServerPlayer _serverPlayer)
														_serverPlayer.connection.teleport(
																(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
																(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
																(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5),
																_ent.getYRot(), _ent.getXRot());
												}
												if (!(entity == null) && !entity.level().isClientSide()) {
													{
														Level _level = entity.level();
														if (_level instanceof ServerLevel _serverLevel)
															_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
													}
												}
												// Playing commands
												Entity _ent8 = entityiterator;
												if (!_ent8.level().isClientSide() && _ent8.getServer() != null) {
													_ent8.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent8.position(), _ent8.getRotationVector(),
															_ent8.level() instanceof ServerLevel ? (ServerLevel) _ent8.level() : null, 4, _ent8.getName().getString(), _ent8.getDisplayName(), _ent8.level().getServer(), _ent8),
															("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
												}
												// Seventh hit, at cumulative delay 30.
												entityiterator.hurt(
														new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
														(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
												// Seventh link, at cumulative delay 33.
												NarutotoMod.queueServerWork(3, () -> {
													if (entity instanceof LivingEntity _livingEntity47 && !_livingEntity47.level().isClientSide())
														_livingEntity47.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 6, false, false));
													if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
														Entity _ent = entity;
														_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
																(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
																(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
														if (_ent instanceof ServerPlayer _serverPlayer)
															_serverPlayer.connection.teleport(
																	(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
																	(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
																	(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5),
																	_ent.getYRot(), _ent.getXRot());
													}
													if (!(entity == null) && !entity.level().isClientSide()) {
														{
															Level _level = entity.level();
															if (_level instanceof ServerLevel _serverLevel)
																_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
														}
													}
													// Playing commands
													Entity _ent9 = entityiterator;
													if (!_ent9.level().isClientSide() && _ent9.getServer() != null) {
														_ent9.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent9.position(), _ent9.getRotationVector(),
																_ent9.level() instanceof ServerLevel ? (ServerLevel) _ent9.level() : null, 4, _ent9.getName().getString(), _ent9.getDisplayName(), _ent9.level().getServer(), _ent9),
																("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
													}
													// Eighth hit, at cumulative delay 33.
													entityiterator.hurt(
															new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
															(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
													// Eighth link, at cumulative delay 36, the last one
													// that teleports with a random offset.
													NarutotoMod.queueServerWork(3, () -> {
														if (entity instanceof LivingEntity _livingEntity53 && !_livingEntity53.level().isClientSide())
															_livingEntity53.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 8, false, false));
														if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
															Entity _ent = entity;
															_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
																	(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
																	(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5));
															if (_ent instanceof ServerPlayer _serverPlayer)
																_serverPlayer.connection.teleport(
																		(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -5, 5),
																		(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -5, 5),
																		(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -5, 5),
																		_ent.getYRot(), _ent.getXRot());
														}
														if (!(entity == null) && !entity.level().isClientSide()) {
															{
																Level _level = entity.level();
																if (_level instanceof ServerLevel _serverLevel)
																	_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:attack1")), SoundSource.PLAYERS, 2.5f, 1);
															}
														}
														// Playing commands
														Entity _ent10 = entityiterator;
														if (!_ent10.level().isClientSide() && _ent10.getServer() != null) {
															_ent10.getServer().getCommands().performPrefixedCommand(
																	new CommandSourceStack(CommandSource.NULL, _ent10.position(), _ent10.getRotationVector(),
																			_ent10.level() instanceof ServerLevel ? (ServerLevel) _ent10.level() : null, 4, _ent10.getName().getString(),
																			_ent10.getDisplayName(), _ent10.level().getServer(), _ent10),
																	("particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force"));
														}
														// Ninth hit, at cumulative delay 36.
														entityiterator.hurt(
																new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
																(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
														// Final step, at cumulative delay 39; it queues
														// nothing further, so the chain ends here.
														NarutotoMod.queueServerWork(3, () -> {
															// Sets "ura_renge_ground" to 1 in the target's
															// persistent data; nothing in this class reads or
															// clears that key.
															entityiterator.getPersistentData().putDouble("ura_renge_ground", 1);
															if ((entity instanceof Mob _mobP ? _mobP.getTarget() : null) != null) {
																Entity _ent = entity;
																// Unlike the earlier steps, this teleport uses no
																// random offset and puts the NPC exactly on the
																// target's current position.
																_ent.teleportTo((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX(), (entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY(),
																		(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ());
																if (_ent instanceof ServerPlayer _serverPlayer)
																	_serverPlayer.connection.teleport((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX(),
																			(entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY(), (entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ(), _ent.getYRot(),
																			_ent.getXRot());
															}
															// Applies the animation effect once more at
															// amplifier 8, again with a 60-tick duration.
															if (entity instanceof LivingEntity _livingEntity59 && !_livingEntity59.level().isClientSide())
																_livingEntity59.addEffect(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 8, false, false));
															// Two sounds play at the NPC at the same moment: the
															// vanilla "entity.generic.explode" sound and
															// "narutoto:ura_renge_punch", both at volume 2.5 and
															// pitch 1.
															if (!(entity == null) && !entity.level().isClientSide()) {
																{
																	Level _level = entity.level();
																	if (_level instanceof ServerLevel _serverLevel)
																		_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft:entity.generic.explode")),
																				SoundSource.PLAYERS, 2.5f, 1);
																}
															}
															if (!(entity == null) && !entity.level().isClientSide()) {
																{
																	Level _level = entity.level();
																	if (_level instanceof ServerLevel _serverLevel)
																		_serverLevel.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:ura_renge_punch")), SoundSource.PLAYERS, 2.5f,
																				1);
																}
															}
															// Playing commands
															Entity _ent11 = entityiterator;
															// A larger closing burst: particles spread by 2 on
															// each axis with 15 particles, instead of 1 and 10.
															if (!_ent11.level().isClientSide() && _ent11.getServer() != null) {
																_ent11.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent11.position(),
																		_ent11.getRotationVector(), _ent11.level() instanceof ServerLevel ? (ServerLevel) _ent11.level() : null, 4,
																		_ent11.getName().getString(), _ent11.getDisplayName(), _ent11.level().getServer(), _ent11),
																		("particle minecraft:explosion ~ ~ ~ 2 2 2 1 15 force"));
															}
															// Ends the TRAPPED effect applied at delay 15 before
															// its 27-tick duration runs out.
															if (entityiterator instanceof LivingEntity _livingEntity67) {
																_livingEntity67.removeEffect(NarutotoModMobEffects.TRAPPED.get());
															}
															// Applies FLOATING for 2 ticks at amplifier −20, the
															// negation of the 20 used in the opening step.
															if (entityiterator instanceof LivingEntity _livingEntity69 && !_livingEntity69.level().isClientSide()) {
																_livingEntity69.addEffect(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, -20, false, false));
															}
															// Tenth and last hit, the same amount as the other
															// delayed hits: 7 + eight_gates, read at this
															// moment.
															entityiterator.hurt(new DamageSource(
																	world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("narutoto:jutsu_damage")))),
																	(float) (10 + entity.getPersistentData().getDouble("eight_gates") - 3));
														});
													});
												});
											});
										});
									});
								});
							});
						});
					}
				}
			}
		}
	}
}
