/*
 * Runs a timed multi-hit combo from the living-entity tick. When a player's persistent ura_renge
 * value is 1, each living entity near the player that passes the filters is hit, the value is
 * cleared, and nested queueServerWork callbacks replay blink, sound, particle and damage steps
 * against that target. Player targets need the NINJUTSU_PVP game rule; other entities pass a pet
 * and aggro-only test instead, then run the same sequence. The user's capability fields doryuX,
 * doryuY and doryuZ carry the target's position from the wait-10 step to every later teleport, and
 * the chain ends by writing ura_renge_ground on the target.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus lets the static onEntityTick receive LivingTickEvent for
 * each ticking living entity. The ura_renge check below therefore runs every tick for every such
 * entity, players or not, and returns at the first test when the entity is not a flagged player.
 */
@Mod.EventBusSubscriber
public class UraRengeSprintProcedure {
	/**
	 * Passes the ticking entity as the user and its own level and position as the search centre,
	 * so on this path the box is always centred on the user.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Overload for callers that have no event: it forwards null as the event. The private method
	 * never reads the event, so the outcome matches the tick path as long as entity is the flagged
	 * player and x, y, z is the point to search around.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * All steps after the first hit are driven by queued callbacks that capture world, entity and
	 * the loop's current target. Later steps therefore run after this method has returned and keep
	 * acting on those same objects, whatever has happened to them in between.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// This return is the guard before entity is first dereferenced for its persistent data;
		// the lambdas below capture this same non-null reference.
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double dmg = 0;
		// CompoundTag's getDouble yields 0 for an absent key, so a player without an ura_renge
		// entry never enters the combo. Nothing in this method sets the value to 1, and only
		// exactly 1 triggers, so 2 or 0.5 would not. While no target is accepted the value stays 1
		// and the search repeats on every tick.
		if ((entity instanceof Player) && entity.getPersistentData().m_128459_("ura_renge") == 1) {
			// A box built from the same point twice has zero size; growing it by 1 on every side
			// gives a 2 by 2 by 2 cube around the centre. For example, centre (10, 64, 10) spans 9
			// to 11 on x and z and 63 to 65 on y, and any entity whose bounding box intersects
			// that cube is returned.
			Vec3 _center = new Vec3(x, y, z);
			// The always-true predicate leaves all filtering to the loop. Sorting by squared
			// distance to the centre puts the nearest entity first, so with several candidates the
			// closest has its sequence queued before the others.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The ura_renge check ran once, before the loop, so clearing it inside does not end
			// the loop. Every qualifying entity in the list during this tick receives its own
			// complete sequence, and all of those sequences write to the same doryuX, doryuY and
			// doryuZ fields of the user.
			for (Entity entityiterator : _entfound) {
				// The user is excluded here because the box is centred on it and the search finds
				// it too. Entities that are not LivingEntity are dropped, and a TamableAnimal
				// owned by the user never becomes a target.
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
					// Player targets and all other living entities take separate branches with
					// step-for-step identical sequences; only the gate differs, a game rule here
					// and the pet and aggro-only test in the other branch.
					if (entityiterator instanceof Player) {
						// When NINJUTSU_PVP is false a player target gets nothing and ura_renge is
						// not cleared. The user then keeps scanning on later ticks until a
						// permitted target comes into range, unless another entity in this same
						// list has already cleared the value.
						if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
							// Opening hit, attributed to the user through the
							// narutoto:jutsu_damage damage type. Damage is (20 + taijutsu_skilled
							// / 4 + (attribute_taijutsu + eight_gates × 1.5) × 2) / 4, with each
							// stat read from the user's capability, or from a fresh
							// PlayerVariables when the capability is absent. Example:
							// taijutsu_skilled 40, attribute_taijutsu 10 and eight_gates 2 give
							// (20 + 10 + 13 × 2) / 4 = 56 / 4 = 14.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
									ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
									(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
											+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
							// Writing 0 stops later ticks from starting another combo for this
							// user; in this branch it is the only change to the trigger value.
							entity.getPersistentData().m_128347_("ura_renge", 0);
							// The reward is queued with a wait of 43, one past the 42 reached by
							// the combo chain (15 plus nine nested waits of 3). It reads
							// taijutsu_skilled and the world's a_skilled only when it runs, so
							// anything that changed those values in the meantime is included.
							NarutotoMod.queueServerWork(43, () -> {
								// Example: taijutsu_skilled 40 and a_skilled 2 store 42. If the
								// capability is absent, the read falls back to a fresh
								// PlayerVariables, but ifPresent then skips the write, so nothing
								// is stored.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
										+ NarutotoModVariables.MapVariables.get(world).a_skilled;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.taijutsu_skilled = _setval;
									capability.syncPlayerVariables(entity);
								});
							});
							// Sounds and particles at the target come from commands run from a
							// source placed at the target's position with permission level 4, so ~
							// ~ ~ resolves to where the target stands. The playsound sends
							// ura_renge_kick to every player (@a) at volume 2.5, pitch 1 and
							// minimum volume 0. The client-side and server-null checks limit this
							// to the logical server.
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
												entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										"playsound narutoto:ura_renge_kick player @a ~ ~ ~ 2.5 1 0");
							// Explosion particles spread up to 1 block on each axis, with speed 1
							// and count 10; force mode also shows them to players whose particle
							// setting would normally hide them.
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
												entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
							// The opening effects hold both sides for the length of the chain. The
							// user gets a 2-tick animation pulse at amplifier 5, then TRAPPED for
							// 40 and GENJUTSU for 42, and the target gets FLOATING and GENJUTSU
							// for 42. Every effect in this method passes false for ambient and for
							// particles, and each is applied only where the entity's level is not
							// client side.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, 5, (false), (false)));
							// FLOATING at amplifier 20 lasts only 2 ticks; the final slam applies
							// FLOATING again with -20, the opposite sign.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, 20, (false), (false)));
							// TRAPPED on the user runs for 40, two short of the 42 at which the
							// final slam fires, while GENJUTSU on both sides is set to exactly 42.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 40, 1, (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 42, 1, (false), (false)));
							// The target's GENJUTSU also lasts 42 and is applied in the same pass
							// as the user's, so both run out together.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 42, 1, (false), (false)));
							// At wait 10 the target's current position is copied into the user's
							// doryuX, doryuY and doryuZ. All teleports in the chain use these
							// values, so if the target moves after this step the user still blinks
							// around the old spot. The hiraishin sound plays at the user's
							// position, not the target's.
							NarutotoMod.queueServerWork(10, () -> {
								if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "hiraishin")), SoundSource.PLAYERS, 2.5F, 1.0F);
								{
									// Each axis is assigned and synced on its own, so
									// syncPlayerVariables runs three times. If the capability is
									// absent, ifPresent skips the write and the anchor keeps
									// whatever value it held before.
									double _setval = entityiterator.m_20185_();
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.doryuX = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = entityiterator.m_20186_();
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.doryuY = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = entityiterator.m_20189_();
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.doryuZ = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							});
							// Wait 15 starts the blink chain. The target is TRAPPED for 27 so that
							// 15 + 27 = 42, ending with the GENJUTSU effects, and the user's
							// animation is pulsed for 1 tick at amplifier 1.
							NarutotoMod.queueServerWork(15, () -> {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 27, 1, (false), (false)));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
								// The user is moved to the anchor plus an offset drawn per axis
								// from -5 to 5 inclusive; for example, anchor (100, 64, 200) with
								// draws 3, -2 and 5 lands at (103, 62, 205). The capability is
								// looked up again for every coordinate, each lookup building its
								// own fallback object when the capability is absent.
								entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
								// For a ServerPlayer the move is also sent through its connection
								// with the current yaw and pitch, but the offsets are drawn
								// afresh. This call and the one above can therefore choose
								// different points, for example +3 above and -4 here on x.
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											entity.m_146908_(), entity.m_146909_());
								// The attack1 sound is played at the user; the null first argument
								// means no player is left out of hearing it.
								if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
								// Same burst as the opening hit, placed at the target's current
								// position rather than at the stored anchor.
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
													entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
								// Second hit, at total wait 15. The formula is recomputed from the
								// current stats, so a change to taijutsu_skilled,
								// attribute_taijutsu or eight_gates during the chain changes every
								// hit that follows.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
										ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
										(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
												+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
								// Each nested step waits 3 more and repeats the pattern: animation
								// pulse, a fresh random blink around the anchor, the attack1
								// sound, particles and one hit. Because of the nesting, a step is
								// queued only after its parent has run, giving total waits of 18,
								// 21, 24 and so on up to 42.
								NarutotoMod.queueServerWork(3, () -> {
									// The pulse amplifier alternates 3, 1, 3 from step to step,
									// starting at 1 in the wait-15 step and ending on 3 in the
									// final slam; every pulse lasts 1 tick.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
									// Each blink draws new offsets around the same anchor, so
									// consecutive steps can land up to 10 blocks apart on any
									// axis, for example -5 then +5.
									entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												entity.m_146908_(), entity.m_146909_());
									if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
									if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
										entityiterator.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
														entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
														entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
												"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
									// Third hit, at total wait 18; with the example stats of 14
									// per hit, the raw amounts requested so far add up to 42.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
											(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
													+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
															+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
									// Total wait 21; this step's pulse uses amplifier 1, and it
									// queues the next step only once it has run.
									NarutotoMod.queueServerWork(3, () -> {
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
										entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
										if (entity instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													entity.m_146908_(), entity.m_146909_());
										if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
											_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
										if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
											entityiterator.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
															entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
															entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
													"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
										// Fourth hit, at total wait 21; the example running total
										// reaches 56.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
												ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
												(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
														+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
										// Total wait 24, with pulse amplifier 3; the user is
										// blinked again around the unchanged anchor.
										NarutotoMod.queueServerWork(3, () -> {
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
											entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
											if (entity instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														entity.m_146908_(), entity.m_146909_());
											if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
												_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
											if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
												entityiterator.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
														"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
											// Fifth hit, at total wait 24; the example running
											// total reaches 70.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
													ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
													(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
															+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																	+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
											// Total wait 27, with pulse amplifier 1. The user's
											// TRAPPED from the opening still has 13 of its 40 left
											// at this point.
											NarutotoMod.queueServerWork(3, () -> {
												if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
												entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
												if (entity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															entity.m_146908_(), entity.m_146909_());
												if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
													_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
												if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
													entityiterator.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																	entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																	entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
															"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
												// Sixth hit, at total wait 27; the example running
												// total reaches 84.
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
														ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
														(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																		+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
												// Total wait 30, with pulse amplifier 3; the
												// target's TRAPPED, set at 15 for 27, has 12 left.
												NarutotoMod.queueServerWork(3, () -> {
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
													entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
													if (entity instanceof ServerPlayer _serverPlayer)
														_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																entity.m_146908_(), entity.m_146909_());
													if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
														_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
													if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
														entityiterator.m_20194_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																		entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																		entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
													// Seventh hit, at total wait 30; the example running
													// total reaches 98.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
															ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
															(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																	+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																			+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
													// Total wait 33, with pulse amplifier 1; three
													// nested steps remain after this one.
													NarutotoMod.queueServerWork(3, () -> {
														if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
														entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
														if (entity instanceof ServerPlayer _serverPlayer)
															_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	entity.m_146908_(), entity.m_146909_());
														if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
															_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
														if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
															entityiterator.m_20194_().m_129892_().m_230957_(
																	new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																			entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																			entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																	"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
														// Eighth hit, at total wait 33; the example running
														// total reaches 112.
														entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																		+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																				+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
														// Total wait 36, with pulse amplifier 3; two nested
														// steps remain.
														NarutotoMod.queueServerWork(3, () -> {
															if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
															entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
															if (entity instanceof ServerPlayer _serverPlayer)
																_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		entity.m_146908_(), entity.m_146909_());
															if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
															if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
																entityiterator.m_20194_().m_129892_().m_230957_(
																		new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																				entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																				entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																		"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
															// Ninth hit, at total wait 36; the example running
															// total reaches 126.
															entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																	ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																	(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																			+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																					+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
															// Total wait 39, with pulse amplifier 1. The user's
															// TRAPPED of 40 lasts into the start of this step
															// but runs out before the final slam.
															NarutotoMod.queueServerWork(3, () -> {
																if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																	_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
																entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
																if (entity instanceof ServerPlayer _serverPlayer)
																	_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																			entity.m_146908_(), entity.m_146909_());
																if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																	_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
																if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
																	entityiterator.m_20194_().m_129892_().m_230957_(
																			new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																					entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																					entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																			"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
																// Tenth hit, at total wait 39; the example running
																// total reaches 140.
																entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																		ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																		(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																				+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																						+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
																// Final step, at total wait 42. There is no random
																// offset, so the user lands exactly on the anchor;
																// two sounds play, the particle burst is larger, and
																// the target gets FLOATING -20 before the eleventh
																// hit.
																NarutotoMod.queueServerWork(3, () -> {
																	// The target's persistent ura_renge_ground receives
																	// the same formula as a double without the float
																	// cast, for example 14.0 for the example stats. It
																	// is written before this step's hit, and each
																	// sequence that reaches this target overwrites it.
																	entityiterator.getPersistentData().m_128347_("ura_renge_ground",
																			(20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																					+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																							+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4);
																	// With no random draws, the server-side move and the
																	// connection update below name the same point for
																	// the first time in the chain, so both put the user
																	// on the anchor.
																	entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY,
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ);
																	if (entity instanceof ServerPlayer _serverPlayer)
																		_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
																				(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY,
																				(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ,
																				entity.m_146908_(), entity.m_146909_());
																	// The last pulse uses amplifier 3, matching the
																	// alternation that began with amplifier 1 at wait
																	// 15.
																	if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
																	// Two sounds play together at the user: the vanilla
																	// generic explosion and the mod's ura_renge_punch,
																	// both at volume 2.5 and pitch 1.
																	if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																		_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.explode")), SoundSource.PLAYERS, 2.5F, 1.0F);
																	if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																		_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "ura_renge_punch")), SoundSource.PLAYERS, 2.5F, 1.0F);
																	// The closing burst doubles the spread to 2 blocks
																	// per axis and raises the count from 10 to 15, still
																	// run from the target's position.
																	if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
																		entityiterator.m_20194_().m_129892_().m_230957_(
																				new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																						entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																						entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																				"particle minecraft:explosion ~ ~ ~ 2 2 2 1 15 force");
																	// FLOATING with amplifier -20 for 2 ticks mirrors
																	// the +20 given to the target at the start of the
																	// sequence.
																	if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, -20, (false), (false)));
																	// Eleventh and last hit, counting the opening one;
																	// with the example stats the raw amounts requested
																	// add up to 11 × 14 = 154.
																	entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																			ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																			(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																					+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																							+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
																});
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
					} else {
						// skip own pets and, in aggro-only mode, mobs that are not targeting the user
						if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy1 && entity instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1)
								|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
										&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
												|| entity != (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)))) {
							// Non-player targets skip the NINJUTSU_PVP rule but must pass the
							// filter above. It reduces to: skip pets owned by the user, and when
							// aggro_only_mode is on, skip any entity whose current target is not
							// the user. A non-Mob yields null as its target, so with the mode on
							// it is always skipped; a zombie chasing someone else is skipped,
							// while one chasing the user is hit. With the mode off, every
							// remaining living entity is hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
									ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
									(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
											+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
							// As in the player branch, clearing ura_renge stops later ticks from
							// restarting the combo, but the loop still continues over the rest of
							// the list.
							entity.getPersistentData().m_128347_("ura_renge", 0);
							// Every accepted entity queues its own reward, so two mobs accepted in
							// the same tick raise taijutsu_skilled by a_skilled twice; for
							// example, 40 becomes 44 with a_skilled 2.
							NarutotoMod.queueServerWork(43, () -> {
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
										+ NarutotoModVariables.MapVariables.get(world).a_skilled;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.taijutsu_skilled = _setval;
									capability.syncPlayerVariables(entity);
								});
							});
							// The kick sound and the burst below come from commands at the
							// target's position, in the same order as in the player branch.
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
												entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										"playsound narutoto:ura_renge_kick player @a ~ ~ ~ 2.5 1 0");
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
												entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
							// The opening effect set matches the player branch: on the user an
							// animation pulse, TRAPPED 40 and GENJUTSU 42; on the target FLOATING
							// 20 and GENJUTSU 42. The loop filter already guarantees the target is
							// a LivingEntity, so the instanceof checks here always pass for it.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, 5, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, 20, (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 40, 1, (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 42, 1, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 42, 1, (false), (false)));
							// The anchor is captured at wait 10, as in the player branch. A mob is
							// not TRAPPED until wait 15, so its movement before wait 10 shifts the
							// anchor, while movement between 10 and 15 is ignored by the blinks.
							NarutotoMod.queueServerWork(10, () -> {
								if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "hiraishin")), SoundSource.PLAYERS, 2.5F, 1.0F);
								{
									// The target's x, y and z are read when this callback runs,
									// not when the loop ran, so the anchor is where the mob stands
									// at wait 10.
									double _setval = entityiterator.m_20185_();
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.doryuX = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = entityiterator.m_20186_();
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.doryuY = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = entityiterator.m_20189_();
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.doryuZ = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							});
							// The blink chain starts at wait 15 here too; TRAPPED 27 on the mob
							// ends at 42, together with the GENJUTSU effects.
							NarutotoMod.queueServerWork(15, () -> {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 27, 1, (false), (false)));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
								// Each offset comes from a freshly created RandomSource, so the
								// six draws of a step, three here and three in the connection
								// update, are independent of one another and of the world's
								// random.
								entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
								// Passing the current yaw and pitch keeps the user's facing
								// unchanged across the blink; only the position is updated.
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											entity.m_146908_(), entity.m_146909_());
								if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
													entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
								// Second hit on the mob, at wait 15. The damage source names the
								// user, so this hit, like every other one in the chain, is
								// attributed to the player.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
										ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
										(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
												+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
														+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
								// Wait 18, the first of the nine nested waits of 3 that carry the
								// chain to 42.
								NarutotoMod.queueServerWork(3, () -> {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
									entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
											(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												entity.m_146908_(), entity.m_146909_());
									if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
									if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
										entityiterator.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
														entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
														entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
												"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
									// Third hit, at wait 18; as in the player branch, each hit
									// recomputes the formula from the current stats.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
											(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
													+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
															+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
									// Wait 21, with pulse amplifier 1; the following steps repeat
									// the same pattern.
									NarutotoMod.queueServerWork(3, () -> {
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
										entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
												(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
										if (entity instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													entity.m_146908_(), entity.m_146909_());
										if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
											_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
										if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
											entityiterator.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
															entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
															entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
													"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
										// Fourth hit, at wait 21; the example running total of raw
										// amounts reaches 56.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
												ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
												(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
														+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
										// Wait 24, with pulse amplifier 3, and another independent
										// blink around the anchor.
										NarutotoMod.queueServerWork(3, () -> {
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
											entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
													(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
											if (entity instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														entity.m_146908_(), entity.m_146909_());
											if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
												_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
											if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
												entityiterator.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
														"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
											// Fifth hit, at wait 24; the example running total
											// reaches 70.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
													ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
													(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
															+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																	+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
											// Wait 27, with pulse amplifier 1.
											NarutotoMod.queueServerWork(3, () -> {
												if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
												entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
														(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
												if (entity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															entity.m_146908_(), entity.m_146909_());
												if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
													_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
												if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
													entityiterator.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																	entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																	entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
															"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
												// Sixth hit, at wait 27; the example running total
												// reaches 84.
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
														ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
														(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																		+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
												// Wait 30, with pulse amplifier 3; the mob's TRAPPED
												// has 12 of its 27 left.
												NarutotoMod.queueServerWork(3, () -> {
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
													entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
															(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
													if (entity instanceof ServerPlayer _serverPlayer)
														_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																entity.m_146908_(), entity.m_146909_());
													if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
														_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
													if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
														entityiterator.m_20194_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																		entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																		entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
													// Seventh hit, at wait 30; the example running total
													// reaches 98.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
															ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
															(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																	+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																			+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
													// Wait 33, with pulse amplifier 1; three nested
													// steps remain.
													NarutotoMod.queueServerWork(3, () -> {
														if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
														entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
														if (entity instanceof ServerPlayer _serverPlayer)
															_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	entity.m_146908_(), entity.m_146909_());
														if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
															_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
														if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
															entityiterator.m_20194_().m_129892_().m_230957_(
																	new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																			entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																			entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																	"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
														// Eighth hit, at wait 33; the example running total
														// reaches 112.
														entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																		+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																				+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
														// Wait 36, with pulse amplifier 3; two nested steps
														// remain.
														NarutotoMod.queueServerWork(3, () -> {
															if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
															entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																	(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
															if (entity instanceof ServerPlayer _serverPlayer)
																_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		entity.m_146908_(), entity.m_146909_());
															if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
															if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
																entityiterator.m_20194_().m_129892_().m_230957_(
																		new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																				entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																				entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																		"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
															// Ninth hit, at wait 36; the example running total
															// reaches 126.
															entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																	ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																	(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																			+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																					+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
															// Wait 39, with pulse amplifier 1, the last
															// randomized blink of the chain.
															NarutotoMod.queueServerWork(3, () -> {
																if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																	_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 1, (false), (false)));
																entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																		(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
																if (entity instanceof ServerPlayer _serverPlayer)
																	_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ + Mth.m_216271_(RandomSource.m_216327_(), -5, 5),
																			entity.m_146908_(), entity.m_146909_());
																if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																	_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 2.5F, 1.0F);
																if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
																	entityiterator.m_20194_().m_129892_().m_230957_(
																			new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																					entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																					entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																			"particle minecraft:explosion ~ ~ ~ 1 1 1 1 10 force");
																// Tenth hit, at wait 39; the example running total
																// reaches 140.
																entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																		ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																		(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																				+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																						+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
																// Final step, at wait 42, identical to the player
																// branch's slam: exact landing, two sounds, larger
																// burst, FLOATING -20 and the eleventh hit.
																NarutotoMod.queueServerWork(3, () -> {
																	// The mob's persistent ura_renge_ground gets the
																	// uncast double damage value, for example 14.0,
																	// before the last hit lands.
																	entityiterator.getPersistentData().m_128347_("ura_renge_ground",
																			(20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																					+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																							+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4);
																	// The user lands exactly on the stored anchor, with
																	// no offset, so the move and the connection update
																	// below agree.
																	entity.m_6021_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY,
																			(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ);
																	if (entity instanceof ServerPlayer _serverPlayer)
																		_serverPlayer.f_8906_.m_9774_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
																				(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY,
																				(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ,
																				entity.m_146908_(), entity.m_146909_());
																	if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 1, 3, (false), (false)));
																	// The generic explosion and ura_renge_punch sounds
																	// play at the user's landing spot, which is the
																	// anchor itself.
																	if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																		_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.explode")), SoundSource.PLAYERS, 2.5F, 1.0F);
																	if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
																		_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "ura_renge_punch")), SoundSource.PLAYERS, 2.5F, 1.0F);
																	// Spread 2 per axis and count 15 make this burst
																	// larger than the 1 and 10 used for each earlier
																	// hit.
																	if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
																		entityiterator.m_20194_().m_129892_().m_230957_(
																				new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																						entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
																						entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
																				"particle minecraft:explosion ~ ~ ~ 2 2 2 1 15 force");
																	// The -20 amplifier here is the opposite of the +20
																	// FLOATING given to the mob at the opening hit.
																	if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, -20, (false), (false)));
																	// Closing hit, the eleventh in all; with the example
																	// stats the raw amounts requested total 154, and the
																	// 43-wait reward follows one wait later.
																	entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																			ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
																			(float) ((20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4
																					+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
																							+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates * 1.5) * 2) / 4));
																});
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
}
