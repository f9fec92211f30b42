/*
 * Reacts to every living-death event and, when the dying entity is a RaijuTsuigaEntity, plays out
 * its ending on the server. For raiju_npc 0 it spawns particles, traps itself, may play a bite
 * sound, hits nearby living entities with damage and effects, and resets the owner's animation
 * effect. For raiju_npc 1 it only resets the owner's effects. All inputs come from the entity's
 * persistent data: raiju_npc picks the branch, raiju_sound the sound, raiju_owner the string
 * matched against m_20149_ of nearby entities, and raiju_level the damage.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.RaijuTsuigaEntity;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RaijuTsuigaDieProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
					event.getEntity().m_20189_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point for callers without an event; it passes null so both paths share one body.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean running = false;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		double dis = 0;
		if (entity instanceof RaijuTsuigaEntity) {
			if ((entity.getPersistentData().m_128459_("raiju_npc")) == 0) {
				// The command runs through the server dispatcher with a source at the entity's
				// position and permission level 4, so ~ ~ ~ resolves to the dying entity; it asks
				// for 200 particles spread 1 block per axis at speed 0 in force mode.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
											entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"particle narutoto:chidori_eiso_particle ~ ~ ~ 1 1 1 0 200 force");
				// MobEffectInstance(effect, 60, 1, false, false) means 60 ticks at amplifier 1
				// with both flags off; most effects below use the same shape.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 60, 1, false, false));
				// Only a raiju_sound of exactly 1 plays the bite, aimed at players within 64
				// blocks at volume 2, pitch 1 and minimum volume 0.3.
				if (((entity.getPersistentData().m_128459_("raiju_sound")) == 1)) {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
												entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										"playsound narutoto:raiju_tsuiga_bite player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				Vec3 sourcepos = new Vec3(x, y, z);
				// A zero-size box at (x, y, z) grown by 2.0 on each side gives a 4 by 4 by 4 area;
				// results are sorted ascending by m_20238_ against the centre.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(sourcepos, sourcepos).m_82400_(2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(sourcepos))).toList();
				for (Entity entityiterator : _entfound) {
					// Checked again for every candidate; while
					// TargetNotNullProcedure.execute(entity) returns false, nothing in the box is
					// touched.
					if (TargetNotNullProcedure.execute(entity)) {
						// Skips the owner, found by an m_20149_ equal to the raiju_owner string,
						// and any entity that is not a LivingEntity.
						if (!(entityiterator.m_20149_())
								.equals((entity.getPersistentData().m_128461_("raiju_owner")))
								&& (entityiterator instanceof LivingEntity)) {
							if (entityiterator instanceof Player) {
								// Players are hit only while the NINJUTSU_PVP game rule is on;
								// otherwise they get neither damage nor effects.
								if ((world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP))) {
									// The damage source uses the DamageTypes.f_268433_ holder from
									// the registry, with the raiju's m_5448_ as the attributing
									// entity when it is a Mob; the amount is raiju_level cast to
									// float, so a stored 7.5 deals 7.5.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_),
											entity instanceof Mob _entity ? _entity.m_5448_() : null),
											(float) entity.getPersistentData().m_128459_("raiju_level"));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(
												new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
								}
							} else {
								// Non-players are spared when their rasen_owner tag equals
								// raiju_owner. Otherwise they are hit when the PlayerVariables of
								// the raiju's m_5448_ (a default instance if the capability is
								// absent) has aggro_only_mode false, or when it is true and the
								// target's own m_5448_ is that same entity.
								if (!(entityiterator.getPersistentData().m_128461_("rasen_owner"))
										.equals((entity.getPersistentData().m_128461_("raiju_owner")))
										&& (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(
												NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
												|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(
														NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
												&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (entityiterator instanceof Mob
														_mobEntt ? _mobEntt.m_5448_() : null))) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(
												new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
									// The two effects above apply even when the raiju's m_5448_ is
									// null, but damage is dealt only when it is non-null.
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
										entityiterator.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_),
												entity instanceof Mob _entity ? _entity.m_5448_() : null),
												(float) entity.getPersistentData().m_128459_("raiju_level"));
									}
								}
							}
						}
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// A second box grown by 50.0 finds the owner again; every entity whose m_20149_
				// matches raiju_owner gets the same update.
				List<Entity> _entfound1 = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound1) {
					if ((entityiterator.m_20149_())
							.equals((entity.getPersistentData().m_128461_("raiju_owner")))) {
						// The existing JUTSU_ANIMATION_EFFECT goes to m_21195_ first, and only
						// then is a 2-tick instance with amplifier -1 added.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, -1, false, false));
					}
				}
			} else if ((entity.getPersistentData().m_128459_("raiju_npc")) == 1) {
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.m_20149_())
							.equals((entity.getPersistentData().m_128461_("raiju_owner")))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
						// Here the new instance lasts 60 ticks at amplifier 13, and f_19597_ and
						// GENJUTSU, the two effects the other branch puts on its targets, are also
						// passed to m_21195_ for the owner.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 13, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19597_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(NarutotoModMobEffects.GENJUTSU.get());
					}
				}
			}
		}
	}
}
