/*
 * While a player with the persistent "gamayu" number set to 1 is riding something, this file
 * unleashes a fire blast ahead of the mount on every tick. The tick handler passes the entity's
 * level and Y to a shared private routine. That routine spawns fire particles through a server
 * command run as the mount, then casts a 30-block ray along the mount's look direction to find the
 * blast column. Every living entity within 17.5 blocks of that point, except the rider, is damaged
 * and given two short hidden effects. The PvP game rule, taming and aggro-only checks can spare a
 * target.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGamayuendanProcedure {
	/**
	 * Fires for every living entity on every tick, so the whole blast, damage included, repeats
	 * each tick while the rider stays flagged and mounted.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20186_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null as the event, and the routine never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		execute(null, world, y, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player) && entity.getPersistentData().m_128459_("gamayu") == 1) {
			// The rest needs a vehicle, because both the particle origin and the aim come from the
			// ridden entity, not from the player.
			if (!(entity.m_20202_() == null)) {
				{
					Entity _ent = entity.m_20202_();
					// Commands run only on the server side. The source is the vehicle at
					// permission level 4, so the caret offsets place 800 forced particles 5 blocks
					// up and 30 ahead along its facing, spread 8 on each axis.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"particle narutoto:fire ^ ^5 ^30 8 8 8 0 800 force");
					}
				}
				// Center of the blast: block hit along the vehicle's view within 30 blocks, at the rider's height
				Entity _bx1 = entity.m_20202_();
				// The same 30-block ray is cast twice, once to take X and once to take Z, so both
				// coordinates come from the one hit block, while Y stays the rider's height.
				Vec3 _center = new Vec3((_bx1.m_9236_()
						.m_45547_(new ClipContext(_bx1.m_20299_(1f),
								_bx1.m_20299_(1f).m_82549_(_bx1.m_20252_(1f).m_82490_(30)), ClipContext.Block.VISUAL,
								ClipContext.Fluid.NONE, _bx1))
						.m_82425_().m_123341_()), y,
						(_bx1.m_9236_()
								.m_45547_(new ClipContext(_bx1.m_20299_(1f),
										_bx1.m_20299_(1f).m_82549_(_bx1.m_20252_(1f).m_82490_(30)),
										ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, _bx1))
								.m_82425_().m_123343_()));
				// Growing a zero-size box by 17.5 gives a 35-block cube. The list is sorted
				// nearest first by squared distance, but every match is processed whatever its
				// order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						if ((entityiterator instanceof Player)) {
							// Players are hit only while the NINJUTSU_PVP game rule is on. The
							// tamed-by test compares the owner with the caster and yields null for
							// entities that are not tamable.
							if ((world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP))
									&& (entityiterator instanceof TamableAnimal _tamIsTamedBy
											? _tamIsTamedBy.m_269323_()
											: null) != entity) {
								// Damage is (15 + fire_skilled / 6 + attribute_ninjutsu) / 21,
								// read from the caster's capability or from default
								// PlayerVariables if it is absent, and credited to the caster
								// under the jutsu_damage type. For example, fire_skilled 60 and
								// attribute_ninjutsu 6 give (15 + 10 + 6) / 21 ≈ 1.48.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
												new ResourceLocation("narutoto:jutsu_damage"))), entity),
										(float) ((15
												+ (entity.getCapability(
														NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables()))
														.fire_skilled / 6
												+ (entity
														.getCapability(
																NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new NarutotoModVariables.PlayerVariables()))
														.attribute_ninjutsu)
										/ 21));
								entityiterator.m_20254_(3);
								// Both effects last only 10 ticks with ambient and visibility off.
								// Because the blast reapplies them every tick, they persist while
								// the target stays in range.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(
											new MobEffectInstance(MobEffects.f_19597_, 10, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1,
											false, false));
							}
						// Spare own tamed animals; in aggro-only mode spare mobs not targeting the caster
						} else if (!((entityiterator instanceof TamableAnimal _tamIsTamedBy
								&& entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
								|| (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
										&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode
												|| entity != (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)))))) {
							// Uses the same damage formula and effects as the player branch. For
							// example, with aggro_only_mode on, a mob targeting someone else is
							// skipped, while one targeting the caster is hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("narutoto:jutsu_damage"))), entity),
									(float) ((15
											+ (entity.getCapability(
													NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled
													/ 6
											+ (entity.getCapability(
													NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new NarutotoModVariables.PlayerVariables()))
													.attribute_ninjutsu)
									/ 21));
							entityiterator.m_20254_(3);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(MobEffects.f_19597_, 10, 10, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1,
										false, false));
						}
					}
				}
			}
		}
	}
}
