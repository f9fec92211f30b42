/*
 * Plays a one-shot animation on non-player entities that carry JUTSU_ANIMATION_EFFECT, picking the
 * animation from the effect's amplifier and the entity's class. On every living-entity tick the
 * handler reads the amplifier (0 when the effect is absent), finds the single matching branch, and
 * queues a task one server tick later that calls setAnimation on whichever listed entity classes
 * the entity is an instance of. Most branches then remove the effect so the animation is requested
 * once. Branches 10, 11, 12, 15, 16, 20 and 21 leave the effect in place.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.HakuNPCEntity;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.entity.IwaChuninEntity;
import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.entity.KingOfHellEntity;
import net.mcreator.narutoto.entity.KiriChuninEntity;
import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.entity.MisoNPCEntity;
import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.mcreator.narutoto.entity.MokusatsuShibariEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.entity.NinetailsEntity;
import net.mcreator.narutoto.entity.OrochimaruNPCEntity;
import net.mcreator.narutoto.entity.PainNPCEntity;
import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.entity.SunaChuninEntity;
import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus so the static tick handler below is called without any manual
 * wiring.
 */
@Mod.EventBusSubscriber
public class JutsuAnimationProcedure {
	/**
	 * Runs for every living entity on every tick, so the work done before the amplifier match must
	 * stay cheap.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Hands the entity's own level to the shared private method as the world; the event object
		// is passed along but never read there.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event, for example other procedures that want to
	 * trigger the same animation check directly; it behaves exactly like the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Neither event nor world is used in the body; only the entity's type and its effect amplifier
	 * decide what happens.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any effect lookup.
		if (entity == null)
			return;
		// Players are excluded entirely, so giving a player JUTSU_ANIMATION_EFFECT has no effect
		// here and the effect is never removed by this code.
		if (!(entity instanceof Player)) {
			// Each branch recomputes the same value: the amplifier of JUTSU_ANIMATION_EFFECT if
			// the entity is living and has it, otherwise 0. A value of 0, 19, or anything above 21
			// matches no branch, so the entity gets no animation and keeps the effect.
			if (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt7.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 1) {
				// The animation change and effect removal are deferred by one server tick through
				// the mod's work queue. The lambda keeps a reference to this entity until the task
				// runs.
				NarutotoMod.queueServerWork(1, () -> {
					// These are separate ifs, not else-ifs, so an entity that is an instance of
					// several listed classes receives each call in turn, and the last call stands.
					// At amplifier 1 most listed NPC classes get "jutsu.animation"; only the three
					// checks after this run pick something else.
					if (entity instanceof HakuNPCEntity) {
						((HakuNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof ItachiNPCEntity) {
						((ItachiNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof JiraiyaNPCEntity) {
						((JiraiyaNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof OrochimaruNPCEntity) {
						((OrochimaruNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof KonohaChuninEntity) {
						((KonohaChuninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof KonohaJoninEntity) {
						((KonohaJoninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof SunaChuninEntity) {
						((SunaChuninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof SunaJoninEntity) {
						((SunaJoninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof UchihaNPC1Entity) {
						((UchihaNPC1Entity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof UchihaNPC2Entity) {
						((UchihaNPC2Entity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof UchihaNPC3Entity) {
						((UchihaNPC3Entity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof MissingNinEntity) {
						((MissingNinEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof KakashiNPCEntity) {
						((KakashiNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof MissingNinWildEntity) {
						((MissingNinWildEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof MissingNinCampEntity) {
						((MissingNinCampEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof BanditEntity) {
						((BanditEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("jutsu.animation");
					}
					// At amplifier 1 this class uses its own animation names in place of the
					// shared "jutsu.animation".
					if (entity instanceof NinetailsEntity) {
						((NinetailsEntity) entity).setAnimation("attack2.animation");
					}
					// Same idea: this class plays "damage.animation" where the other classes play
					// "jutsu.animation".
					if (entity instanceof MokusatsuShibariEntity) {
						((MokusatsuShibariEntity) entity).setAnimation("damage.animation");
					}
					if (entity instanceof KumoChuninEntity) {
						((KumoChuninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof KumoJoninEntity) {
						((KumoJoninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof KiriChuninEntity) {
						((KiriChuninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof KiriJoninEntity) {
						((KiriJoninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof IwaChuninEntity) {
						((IwaChuninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof IwaJoninEntity) {
						((IwaJoninEntity) entity).setAnimation("jutsu.animation");
					}
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("jutsu.animation");
					}
					// This class plays "eat.animation" at amplifier 1 rather than the shared jutsu
					// animation.
					if (entity instanceof KingOfHellEntity) {
						((KingOfHellEntity) entity).setAnimation("eat.animation");
					}
					// Removing the effect inside the queued task, after setAnimation, means a
					// later tick reads amplifier 0 and stops requesting the animation. Any living
					// entity is cleared here, even one whose class matched no check above.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt27.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 2) {
				// Amplifier 2 example: a SasukeNPCEntity gets "kirin.animation" one tick later,
				// and then the effect is removed. A KonohaChuninEntity matches nothing here, but
				// its effect is still removed.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof HakuNPCEntity) {
						((HakuNPCEntity) entity).setAnimation("haku_jutsu.animation");
					}
					if (entity instanceof NinetailsEntity) {
						((NinetailsEntity) entity).setAnimation("attack.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("kirin.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt37.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 3) {
				// Amplifier 3 gives the missing-nin family and MisoNPCEntity
				// "doryo_dango.animation"; SasukeNPCEntity gets its own animation.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MissingNinEntity) {
						((MissingNinEntity) entity).setAnimation("doryo_dango.animation");
					}
					if (entity instanceof MissingNinWildEntity) {
						((MissingNinWildEntity) entity).setAnimation("doryo_dango.animation");
					}
					if (entity instanceof MissingNinCampEntity) {
						((MissingNinCampEntity) entity).setAnimation("doryo_dango.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("doryo_dango.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("honoikazuchi.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt47.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 4) {
				// Amplifier 4 pairs kick animations for two classes with "chidori_eiso.animation"
				// for SasukeNPCEntity and PainNPCEntity.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("kick.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("kick.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("chidori_eiso.animation");
					}
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("chidori_eiso.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt57.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 5) {
				// Amplifier 5 continues the same per-class mapping; as in the earlier numbered
				// branches, the effect is cleared at the end of the task.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("kick_up.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("kick_up.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("skeleton.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt67.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 6) {
				// Amplifier 6 shares "attack1.animation" across three classes. Passing the same
				// name to different classes relies on each class's own setAnimation understanding
				// it.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("attack1.animation");
					}
					if (entity instanceof NejiNPCEntity) {
						((NejiNPCEntity) entity).setAnimation("attack1.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("attack1.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt77.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 7) {
				// Amplifier 7 reuses "attack2.animation", the same name that NinetailsEntity
				// receives at amplifier 1, here for two other classes.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("attack2.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("attack2.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("shoot.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt87 && _livEnt87.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt87.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 8) {
				// Amplifier 8 touches only MightGuyNPCEntity and MisoNPCEntity; every other living
				// entity just has the effect cleared.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("attack3.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("attack3.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt97 && _livEnt97.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt97.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 9) {
				// Amplifier 9 has the same shape as amplifier 8, with "attack4.animation".
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("attack4.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("attack4.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt107 && _livEnt107.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt107.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 10) {
				// This branch has no removal step, so the effect stays on the entity. While it
				// lasts, each tick queues another deferred setAnimation with the same name. How
				// long that goes on depends on the effect's own duration.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("asa_kujaku.animation");
					}
					if (entity instanceof NejiNPCEntity) {
						((NejiNPCEntity) entity).setAnimation("64_palms_hit.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("chibaku_tensei.animation");
					}
					// Amplifier 10 sends SasukeNPCEntity and PainNPCEntity different Tensei
					// animations. At amplifier 15 PainNPCEntity gets the name used here for
					// SasukeNPCEntity.
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("shinra_tensei.animation");
					}
				});
			} else if (((entity instanceof LivingEntity _livEnt113 && _livEnt113.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt113.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 11) {
				// Like amplifier 10, this branch does not remove the effect, so the animation
				// request repeats every tick while the effect remains.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("yagai_charge.animation");
					}
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("bansho_tenin.animation");
					}
				});
			} else if (((entity instanceof LivingEntity _livEnt119 && _livEnt119.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt119.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 12) {
				// Amplifier 12 also keeps the effect, so the request repeats each tick for as long
				// as the effect lasts.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("yagai_kick.animation");
					}
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("jutsu_keep.animation");
					}
					// JigokudoNPCEntity appears only in this branch, so amplifier 12 is the only
					// value that animates it.
					if (entity instanceof JigokudoNPCEntity) {
						((JigokudoNPCEntity) entity).setAnimation("jutsu_keep.animation");
					}
				});
			} else if (((entity instanceof LivingEntity _livEnt127 && _livEnt127.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt127.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 13) {
				// Amplifier 13 sends "no.animation" to six classes and then clears the effect.
				// Code that wants to end an animation on these entities can apply the effect at
				// this level.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("no.animation");
					}
					if (entity instanceof NejiNPCEntity) {
						((NejiNPCEntity) entity).setAnimation("no.animation");
					}
					if (entity instanceof KakashiNPCEntity) {
						((KakashiNPCEntity) entity).setAnimation("no.animation");
					}
					// MokusatsuShibariEntity responds only to amplifiers 1 and 13 here, switching
					// between "damage.animation" and "no.animation".
					if (entity instanceof MokusatsuShibariEntity) {
						((MokusatsuShibariEntity) entity).setAnimation("no.animation");
					}
					if (entity instanceof SasukeNPCEntity) {
						((SasukeNPCEntity) entity).setAnimation("no.animation");
					}
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("no.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt140 && _livEnt140.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt140.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 14) {
				// Amplifier 14 is specific to MightGuyNPCEntity; any other entity only loses the
				// effect.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof MightGuyNPCEntity) {
						((MightGuyNPCEntity) entity).setAnimation("asa_kujaku2.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt146 && _livEnt146.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt146.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 15) {
				// Amplifier 15 keeps the effect, unlike the similar amplifier 17 branch, so
				// matching entities are re-sent their animation every tick while it lasts.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof HyugaNPCEntity) {
						((HyugaNPCEntity) entity).setAnimation("kaiten.animation");
					}
					if (entity instanceof NejiNPCEntity) {
						((NejiNPCEntity) entity).setAnimation("kaiten.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("kaiten.animation");
					}
					// PainNPCEntity receives the Tensei name here that SasukeNPCEntity receives at
					// amplifier 10, so the same amplifier does not mean the same move across
					// classes.
					if (entity instanceof PainNPCEntity) {
						((PainNPCEntity) entity).setAnimation("chibaku_tensei.animation");
					}
				});
			} else if (((entity instanceof LivingEntity _livEnt158 && _livEnt158.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt158.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 16) {
				// Amplifier 16 only animates NejiNPCEntity and leaves the effect in place. At
				// amplifier 10 the same class gets "64_palms_hit.animation".
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof NejiNPCEntity) {
						((NejiNPCEntity) entity).setAnimation("64_palms.animation");
					}
				});
			} else if (((entity instanceof LivingEntity _livEnt163 && _livEnt163.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt163.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 17) {
				// Amplifier 17 gives the three Hyuga-style classes "hakke_kusho.animation" and
				// then clears the effect.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof HyugaNPCEntity) {
						((HyugaNPCEntity) entity).setAnimation("hakke_kusho.animation");
					}
					if (entity instanceof NejiNPCEntity) {
						((NejiNPCEntity) entity).setAnimation("hakke_kusho.animation");
					}
					if (entity instanceof MisoNPCEntity) {
						((MisoNPCEntity) entity).setAnimation("hakke_kusho.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt172 && _livEnt172.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt172.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 18) {
				// Amplifier 18 maps three classes to "hit_ground.animation" and clears the effect.
				// The next branch tests 20, so amplifier 19 falls through with no action.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof BanditEntity) {
						((BanditEntity) entity).setAnimation("hit_ground.animation");
					}
					if (entity instanceof IwaChuninEntity) {
						((IwaChuninEntity) entity).setAnimation("hit_ground.animation");
					}
					if (entity instanceof IwaJoninEntity) {
						((IwaJoninEntity) entity).setAnimation("hit_ground.animation");
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			} else if (((entity instanceof LivingEntity _livEnt178 && _livEnt178.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt178.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 20) {
				// Amplifier 20 affects only KakashiNPCEntity and does not remove the effect, so
				// the request repeats each tick.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof KakashiNPCEntity) {
						((KakashiNPCEntity) entity).setAnimation("kamui.animation");
					}
				});
			} else if (((entity instanceof LivingEntity _livEnt182 && _livEnt182.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())) ? _livEnt182.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_() : 0) == 21) {
				// Amplifier 21 is the highest value handled; like amplifier 20, it targets only
				// KakashiNPCEntity and keeps the effect on the entity.
				NarutotoMod.queueServerWork(1, () -> {
					if (entity instanceof KakashiNPCEntity) {
						((KakashiNPCEntity) entity).setAnimation("raiju_tsuiga.animation");
					}
				});
			}
		}
	}
}
