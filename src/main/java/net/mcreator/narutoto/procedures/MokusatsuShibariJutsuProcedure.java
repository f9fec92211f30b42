/*
 * Casts or releases a wood-binding technique, picking the mode from one flag check on the caster.
 * To cast, the caster's chakra variable must be at least 25. It then probes 15 points along a
 * block ray, finds living targets near each hit block, puts three effects on the caster and, after
 * queued server work, marks each target and links it and the nearest MokusatsuShibariEntity to the
 * caster's string id. The release mode clears the hit flag on targets linked to this caster within
 * 25 blocks of (x, y, z). All binding state lives in persistent-data keys on the caster and its
 * targets.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MokusatsuShibariEntity;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MokusatsuShibariJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// d is the ray length; it grows by one before each probe, so probes reach 1 to 15 blocks.
		double d = 0;
		if (!entity.m_6144_()) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 25) {
				// Step along the line of sight one block at a time, looking for targets near the hit block
				for (int index0 = 0; index0 < 15; index0++) {
					d = d + 1;
					// The same clip runs three times, once per axis, and the centre is the hit
					// block's integer position. With a wall two blocks ahead, every probe long
					// enough to reach it returns that same wall block.
					final Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), (entity.m_20299_(1)).m_82549_((entity.m_20252_(1)).m_82490_((d))),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), (entity.m_20299_(1)).m_82549_((entity.m_20252_(1)).m_82490_((d))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), (entity.m_20299_(1)).m_82549_((entity.m_20252_(1)).m_82490_((d))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
					// The box reaches 0.75 past the block position on each side, so the search
					// covers a 1.5-block cube. Sorting only sets the order in which targets are
					// handled.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// 0 means the target is not bound; the delayed work below sets this to 1
						// and the release branch sets it back to 0.
						if (entityiterator.getPersistentData().m_128459_("mokusatsu_shibari_hit") == 0) {
							// Skips non-living entities, the caster itself, and any entity type in
							// the forge:no_life tag.
							if ((entityiterator instanceof LivingEntity) && (!(entityiterator == entity)) && (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("forge:no_life")))))) {
								if (entityiterator instanceof Player) {
									// Players are bound only while the NINJUTSU_PVP game rule is
									// on; otherwise they are passed over with no message.
									if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
										// The three effects go on the caster, not the target, and
										// only off the client side: 15, 15 and 2 ticks with
										// amplifiers 10, 1 and 18.
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 10, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 15, 1, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, 18, false, false));
										entity.getPersistentData().m_128347_("jutsu_sound", 1);
										// The target is marked 10 ticks after the cast, so the hit
										// check above still reads 0 for it during that delay.
										NarutotoMod.queueServerWork(10, () -> {
											entity.getPersistentData().m_128347_("mokusatsu_shibari_sound", 1);
											entityiterator.getPersistentData().m_128347_("mokusatsu_shibari_hit", 1);
											entityiterator.getPersistentData().m_128347_("mokusatsu_shibari_spawn", 1);
											// The owner is looked up one tick after the spawn flag
											// is set. The search uses a box built around the
											// target's current coordinates with sizes 4, 4, 4.
											NarutotoMod.queueServerWork(1, () -> {
												// The isEmpty check means findFirst always yields an
												// entity, so the cast and the persistent-data access
												// never meet the null fallback.
												if (!world.m_6443_(MokusatsuShibariEntity.class,
														AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 4, 4, 4), e -> true).isEmpty())
													((Entity) world
															.m_6443_(MokusatsuShibariEntity.class,
																	AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 4, 4, 4),
																	e -> true)
															.stream().sorted(new Object() {
																// Orders candidates by squared distance to the
																// target's coordinates, so findFirst picks the
																// nearest one.
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																}
															}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null))
															.getPersistentData().m_128359_("mokusatsu_shibari_owner", entity.m_20149_());
												// owner2 is written even when no binding entity was
												// found; the release branch matches targets on this
												// key.
												entityiterator.getPersistentData().m_128359_("mokusatsu_shibari_owner2", entity.m_20149_());
											});
										});
									}
								} else {
									// Skip own tamed animals and, in aggro-only mode, mobs not targeting the caster
									if (!((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
											|| ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
													&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
															&& !(entity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)))))) {
										// Non-player targets get the same sequence as players,
										// with no game-rule check.
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 10, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 15, 1, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, 18, false, false));
										entity.getPersistentData().m_128347_("jutsu_sound", 1);
										// The same 10-tick and then 1-tick delays as the player
										// branch.
										NarutotoMod.queueServerWork(10, () -> {
											entity.getPersistentData().m_128347_("mokusatsu_shibari_sound", 1);
											entityiterator.getPersistentData().m_128347_("mokusatsu_shibari_hit", 1);
											entityiterator.getPersistentData().m_128347_("mokusatsu_shibari_spawn", 1);
											NarutotoMod.queueServerWork(1, () -> {
												if (!world.m_6443_(MokusatsuShibariEntity.class,
														AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 4, 4, 4), e -> true).isEmpty())
													((Entity) world
															.m_6443_(MokusatsuShibariEntity.class,
																	AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 4, 4, 4),
																	e -> true)
															.stream().sorted(new Object() {
																// Same nearest-first comparator as in the player
																// branch.
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																}
															}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null))
															.getPersistentData().m_128359_("mokusatsu_shibari_owner", entity.m_20149_());
												entityiterator.getPersistentData().m_128359_("mokusatsu_shibari_owner2", entity.m_20149_());
											});
										});
									}
								}
							}
						}
					}
				}
			} else {
				// Reached when chakra is below 25. The message goes only to a player, only off the
				// client side, and the translation key is resolved to a string first.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
			}
		} else {
			// Sneaking releases every target bound by this entity
			final Vec3 _center = new Vec3(x, y, z);
			// The 25-block radius is centred on the given (x, y, z), not on the caster's position.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// A target is released only if it is bound, its jukai_no_far value is 0 and its
				// owner2 equals this caster's id. A later cast by another caster overwrites
				// owner2, so the first caster can no longer release that target.
				if (entityiterator.getPersistentData().m_128459_("mokusatsu_shibari_hit") == 1 && entityiterator.getPersistentData().m_128459_("jukai_no_far") == 0
						&& entityiterator.getPersistentData().m_128461_("mokusatsu_shibari_owner2").equals(entity.m_20149_())) {
					// Only the hit flag is reset; the owner and spawn keys stay as they were.
					entityiterator.getPersistentData().m_128347_("mokusatsu_shibari_hit", 0);
					// Set once for each released target. Releasing several targets writes the same
					// value again.
					entity.getPersistentData().m_128347_("cancel_sound", 1);
				}
			}
		}
	}
}
