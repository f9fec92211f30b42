/*
 * Starts an entity's knockdown animation when its JUTSU_ANIMATION_EFFECT reads 22, then clears
 * that effect. It follows the same two-step pattern as the attack procedure but keys on a
 * different effect value. A living-tick handler and a public entry point both reach one private
 * check that compares the effect's value to 22. On a match, a step queued through
 * NarutotoMod.queueServerWork passes "knockdown.animation" to whichever listed NPC type the entity
 * is. That step then queues a later step that removes the effect.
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
public class NpcKnockdownAnimationProcedure {
	/**
	 * Subscribed to the living tick event, this runs for every living entity each time it is
	 * ticked. It passes m_9236_ of the entity as the world.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry for callers without an event; the event argument becomes null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Without an entity there is no effect to read or animation to set, so it returns early.
		if (entity == null)
			return;
		double attack = 0;
		double crit = 0;
		double attack2 = 0;
		double crit2 = 0;
		// Entities that are not living, or that lack the effect, produce 0 and are skipped.
		// Otherwise it takes m_19564_ of the m_21124_ result, and only 22 passes. For example, 19
		// is rejected here and left to the attack procedure, so for any one value at most one of
		// the two procedures fires.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())
				? _livEnt1.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_()
				: 0) == 22) {
			// Deferred by a delay of 1. Since this check runs every tick, a value of 22 that is
			// still present on the next tick queues another round, until the nested removal clears
			// it.
			NarutotoMod.queueServerWork(1, () -> {
				// The same string goes to every listed type. An unlisted living entity passes
				// through all checks unchanged, but its effect is still cleared later.
				if (entity instanceof IrukaNPCEntity) {
					((IrukaNPCEntity) entity).setAnimation("knockdown.animation");
				}
				if (entity instanceof KonohaGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KonohaChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KonohaJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof CloneNewEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof ChuninCloneEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof JoninCloneEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof ItachiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof OrochimaruNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof NineTails4Entity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KillerBeeNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof TenTenNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof TeuchiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof AyameNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof SunaGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof SunaChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof SunaJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof WhiteZetsuEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof UchihaNPC1Entity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof UchihaNPC2Entity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof UchihaNPC3Entity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				// Each check is independent rather than an else-if branch, so a later match is not
				// blocked by an earlier one.
				if (entity instanceof HakuNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MissingNinEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KonohaAnbuEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MightGuyNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KakashiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MissingNinWildEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MysteriousTraderNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof HyugaNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof NejiNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KakashiTestNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MissingNinCampEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MisoNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof TsunadeNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof BanditEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof JiraiyaNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof MinatoNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof SasukeNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KumoGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KumoChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KumoJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KiriGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KiriChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof KiriJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof IwaGeninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof IwaChuninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof IwaJoninEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				if (entity instanceof PainNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				// This ends the type list. Any NPC type missing from the list never plays
				// "knockdown.animation" through this procedure.
				if (entity instanceof JigokudoNPCEntity _datEntSetS)
					_datEntSetS.setAnimation("knockdown.animation");
				// Nesting the removal inside the first step orders it after the animation call,
				// with a further delay of 5. Once the effect is removed, the tick check reads 0
				// and stops scheduling.
				NarutotoMod.queueServerWork(5, () -> {
					// Effects exist only on living entities, hence the repeated type test. The
					// removal drops the effect regardless of its current value, so a value changed
					// to 19 in the meantime would also be cleared.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
				});
			});
		}
	}
}
