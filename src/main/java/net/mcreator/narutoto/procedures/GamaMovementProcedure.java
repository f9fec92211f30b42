/*
 * On every living-entity tick, this makes a GamabuntaEntity leap toward a distant entity. The
 * entity must pass m_20069_ or m_20096_ and fail m_20160_. When persistent "has_target" is 1, the
 * goal is the entity that Mob's m_5448_ returns; otherwise it is the one that TamableAnimal's
 * m_269323_ returns. A leap needs the goal to be 13 or more away along m_20185_ or m_20189_,
 * "can_jump" at 1 and "if_jump" at 0. It then sets "if_jump" to 1, plays a sound, faces the goal,
 * sets velocity from the look vector and adds an effect, and a queued task later puts "if_jump"
 * back to 0.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.GamabuntaEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GamaMovementProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Entry point for callers without an event; it delegates with a null event.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double t = 0;
		// Any entity that is not a qualifying GamabuntaEntity ends the tick here with no change.
		if (entity instanceof GamabuntaEntity && (entity.m_20069_() || entity.m_20096_())
				&& !entity.m_20160_()) {
			// Any stored value other than 1 sends the tick to the else branch, which leaps toward
			// the m_269323_ entity instead.
			if (entity.getPersistentData().m_128459_("has_target") == 1) {
				// Each anonymous object calls m_5448_ again. The null test on the first one guards
				// the later ones, because && and || short-circuit left to right. Example: x 100
				// against 88 gives 12, which fails, but z 50 against 64 gives -14, which is <=
				// -13, so the distance test holds.
				if ((new Object() {
					public Entity getEntity() {
						if (entity instanceof Mob _mndEntGetTarget)
							return _mndEntGetTarget.m_5448_();
						return null;
					}
				}.getEntity()) != null && (entity.m_20185_() - new Object() {
					public Entity getEntity() {
						if (entity instanceof Mob _mndEntGetTarget)
							return _mndEntGetTarget.m_5448_();
						return null;
					}
				}.getEntity().m_20185_() >= 13 || entity.m_20185_() - new Object() {
					public Entity getEntity() {
						if (entity instanceof Mob _mndEntGetTarget)
							return _mndEntGetTarget.m_5448_();
						return null;
					}
				}.getEntity().m_20185_() <= -13 || entity.m_20189_() - new Object() {
					public Entity getEntity() {
						if (entity instanceof Mob _mndEntGetTarget)
							return _mndEntGetTarget.m_5448_();
						return null;
					}
				}.getEntity().m_20189_() >= 13 || entity.m_20189_() - new Object() {
					public Entity getEntity() {
						if (entity instanceof Mob _mndEntGetTarget)
							return _mndEntGetTarget.m_5448_();
						return null;
					}
				}.getEntity().m_20189_() <= -13) && (entity.getPersistentData().m_128459_("can_jump") == 1
						&& entity.getPersistentData().m_128459_("if_jump") == 0)) {
					// The latch is set before any motion, so ticks during the 60 delay fail the
					// if_jump == 0 test and cannot start a second leap.
					entity.getPersistentData().m_128347_("if_jump", 1);
					{
						Entity _ent = entity;
						// The sound plays only server side with a non-null m_20194_. It uses a
						// permission-4 command source at the entity and reaches players within 80,
						// at volume 3, pitch 1 and minimum volume 0.3.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:jump player @a[distance=..80] ~ ~ ~ 3 1 0.3");
						}
					}
					// Facing has to come before the velocity line, because m_20154_ is read there
					// and so reflects this new orientation.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(new Object() {
						public Entity getEntity() {
							if (entity instanceof Mob _mndEntGetTarget)
								return _mndEntGetTarget.m_5448_();
							return null;
						}
					}.getEntity().m_20185_(), new Object() {
						public Entity getEntity() {
							if (entity instanceof Mob _mndEntGetTarget)
								return _mndEntGetTarget.m_5448_();
							return null;
						}
					}.getEntity().m_20186_(), new Object() {
						public Entity getEntity() {
							if (entity instanceof Mob _mndEntGetTarget)
								return _mndEntGetTarget.m_5448_();
							return null;
						}
					}.getEntity().m_20189_()));
					// Horizontal speed is the look vector's x and z times 4, with a fixed 2
					// upward; for example, look x 0.6 and z 0.8 give (2.4, 2, 3.2).
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 4, 2, entity.m_20154_().f_82481_ * 4));
					// Releasing the latch only after the delay spaces leaps at least 60 apart.
					NarutotoMod.queueServerWork(60, () -> {
						entity.getPersistentData().m_128347_("if_jump", 0);
					});
					// The effect is server side only and lasts 60 at amplifier 1, with the ambient
					// flag false and particles hidden.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 60, 1, false, false));
				}
			} else {
				// Same 13-unit test as the target branch, but against m_269323_. A non-tamable
				// entity or a null owner fails the first check and stops evaluation.
				if ((entity instanceof TamableAnimal _tamIsTameBy
						? _tamIsTameBy.m_269323_()
						: null) != null && (entity.m_20185_() - (entity instanceof TamableAnimal _tamIsTameBy
								? _tamIsTameBy.m_269323_()
								: null).m_20185_() >= 13
								|| entity.m_20185_() - (entity instanceof TamableAnimal _tamIsTameBy
										? _tamIsTameBy.m_269323_()
										: null).m_20185_() <= -13
								|| entity.m_20189_() - (entity instanceof TamableAnimal _tamIsTameBy
										? _tamIsTameBy.m_269323_()
										: null).m_20189_() >= 13
								|| entity.m_20189_() - (entity instanceof TamableAnimal _tamIsTameBy
										? _tamIsTameBy.m_269323_()
										: null).m_20189_() <= -13)
						&& (entity.getPersistentData().m_128459_("can_jump") == 1
								&& entity.getPersistentData().m_128459_("if_jump") == 0)) {
					// The same latch, sound, facing, leap, delayed reset and effect as in the
					// target branch.
					entity.getPersistentData().m_128347_("if_jump", 1);
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:jump player @a[distance=..80] ~ ~ ~ 3 1 0.3");
						}
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof TamableAnimal _tamIsTameBy
							? _tamIsTameBy.m_269323_()
							: null).m_20185_(),
							(entity instanceof TamableAnimal _tamIsTameBy
									? _tamIsTameBy.m_269323_()
									: null).m_20186_(),
							(entity instanceof TamableAnimal _tamIsTameBy
									? _tamIsTameBy.m_269323_()
									: null).m_20189_()));
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 4, 2, entity.m_20154_().f_82481_ * 4));
					NarutotoMod.queueServerWork(60, () -> {
						entity.getPersistentData().m_128347_("if_jump", 0);
					});
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 60, 1, false, false));
				}
			}
		}
	}
}
