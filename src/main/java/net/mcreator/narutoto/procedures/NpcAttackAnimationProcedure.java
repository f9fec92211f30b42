/*
 * Starts an entity's attack animation when its JUTSU_ANIMATION_EFFECT reads 19, then clears that
 * effect. The tick handler and the public entry point both feed the same private check. The check
 * reads a number from the effect, and only an exact 19 lets it continue. It then queues two steps
 * through NarutotoMod.queueServerWork: the first step sets "attack.animation" on whichever listed
 * NPC type the entity is. That first step then queues a second step, with a delay of 5, which
 * removes the effect. Because of this nesting, the removal is always ordered after the animation
 * call.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.AyameNPCEntity;
import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.ChuninCloneEntity;
import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.entity.HakuNPCEntity;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.entity.IwaChuninEntity;
import net.mcreator.narutoto.entity.IwaGeninEntity;
import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.entity.JoninCloneEntity;
import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.entity.KakashiTestNPCEntity;
import net.mcreator.narutoto.entity.KillerBeeNPCEntity;
import net.mcreator.narutoto.entity.KiriChuninEntity;
import net.mcreator.narutoto.entity.KiriGeninEntity;
import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.entity.KonohaAnbuEntity;
import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.KumoGeninEntity;
import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.entity.MisoNPCEntity;
import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.mcreator.narutoto.entity.MysteriousTraderNPCEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.entity.NineTails4Entity;
import net.mcreator.narutoto.entity.OrochimaruNPCEntity;
import net.mcreator.narutoto.entity.PainNPCEntity;
import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.entity.SunaChuninEntity;
import net.mcreator.narutoto.entity.SunaGeninEntity;
import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.mcreator.narutoto.entity.TenTenNPCEntity;
import net.mcreator.narutoto.entity.TeuchiNPCEntity;
import net.mcreator.narutoto.entity.TsunadeNPCEntity;
import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NpcAttackAnimationProcedure {
	/**
	 * Forge calls this for each living entity's tick event, passing the entity and the result of
	 * its m_9236_ as the world, so the check below is polled continuously rather than fired once.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other procedures run the same check directly; the event slot is then null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity has nothing to animate or clear, so it exits before any effect lookup.
		if (entity == null)
			return;
		double attack = 0;
		double crit = 0;
		double attack2 = 0;
		double crit2 = 0;
		// The ternary yields 0 for a non-living entity or one without the effect, so those never
		// match. Otherwise it reads m_19564_ from the instance returned by m_21124_, and only 19
		// passes. For example, a value of 22 falls through here and is handled by the knockdown
		// procedure instead.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())
				? _livEnt1.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_()
				: 0) == 19) {
			// The work is deferred with a delay of 1 and captures the entity in the lambda. While
			// the effect still reads 19, each further tick queues another round, so the animation
			// call may repeat until the removal below takes effect.
			NarutotoMod.queueServerWork(1, () -> {
				// Each type is checked separately and receives the same "attack.animation" string.
				// A living entity of a type not listed here gets no animation change, but it still
				// has the effect removed by the nested step.
				if (entity instanceof IrukaNPCEntity) {
					((IrukaNPCEntity) entity).setAnimation("attack.animation");
				}
				if (entity instanceof KonohaGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KonohaChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KonohaJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof CloneNewEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof ChuninCloneEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof JoninCloneEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof ItachiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof OrochimaruNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof NineTails4Entity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KillerBeeNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof TenTenNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof TeuchiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof AyameNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof SunaGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof SunaChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof SunaJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof WhiteZetsuEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof UchihaNPC1Entity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof UchihaNPC2Entity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof UchihaNPC3Entity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				// These are plain ifs, not else-if, so no check stops the later ones; an entity
				// that matched more than one listed type would get setAnimation once per match.
				if (entity instanceof HakuNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MissingNinEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KonohaAnbuEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MightGuyNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KakashiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MissingNinWildEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MysteriousTraderNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof HyugaNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof NejiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KakashiTestNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MissingNinCampEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MisoNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof TsunadeNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof BanditEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof JiraiyaNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof MinatoNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof SasukeNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KumoGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KumoChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KumoJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KiriGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KiriChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof KiriJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof IwaGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof IwaChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof IwaJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				if (entity instanceof PainNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				// This is the last type check. A new NPC type that should play the attack
				// animation needs its own line in this chain.
				if (entity instanceof JigokudoNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("attack.animation");
				// The removal is queued from inside the first step, so it runs after the animation
				// call, with a further delay of 5. Clearing the effect makes the value read 0 on
				// later ticks, which stops the polling above from queuing more rounds.
				NarutotoMod.queueServerWork(5, () -> {
					// The LivingEntity test is repeated here because only living entities carry
					// effects. m_21195_ removes the effect whatever value it holds at that moment.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			});
		}
	}
}
