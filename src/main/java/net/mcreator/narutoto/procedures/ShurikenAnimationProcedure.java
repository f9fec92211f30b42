/*
 * On every living-entity tick, this checks whether the entity has the jutsu animation effect at
 * amplifier 999. If it does, it uses NarutotoMod.queueServerWork to schedule a task one tick later
 * that sets an attack animation on the entity and then removes the effect. The effect therefore
 * works as a one-shot trigger: applying it at amplifier 999 plays the animation, and removing it
 * stops the trigger once the task has run. Most listed NPC and ninja types get the attack1 clip,
 * and the Sasuke type gets attack3. A living entity of any other type only loses the effect.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.AyameNPCEntity;
import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.ChuninCloneEntity;
import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.entity.GaaraNPCEntity;
import net.mcreator.narutoto.entity.GaaraSandCloneEntity;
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
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShurikenAnimationProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The ticking entity supplies the level and is also the entity that gets checked.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for direct calls from other procedures that have no event object; the effect
	 * check and scheduling are the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Shared by both entry points. A non-living entity can hold no effect, so it never passes the
	 * check below.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing effect, or an entity that is not living, counts as amplifier 0, and only an
		// exact 999 fires. Example: amplifier 999 schedules the animation, while amplifier 0, 1 or
		// 998, or no effect at all, does nothing.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()) : null) != null
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()) : null).getAmplifier()
				: 0)) == 999) {
			// Runs one tick later. The lambda keeps a reference to this entity, and the effect
			// stays on the entity until the task removes it.
			NarutotoMod.queueServerWork(1, () -> {
				// Each type check is a separate if, not an else-if chain, so an entity that is an
				// instance of several listed types gets each matching setAnimation call in the
				// order written.
				if (entity instanceof CloneNewEntity) {
					((CloneNewEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KonohaGeninEntity) {
					((KonohaGeninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KonohaChuninEntity) {
					((KonohaChuninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof ChuninCloneEntity) {
					((ChuninCloneEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KonohaJoninEntity) {
					((KonohaJoninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof JoninCloneEntity) {
					((JoninCloneEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof JiraiyaNPCEntity) {
					((JiraiyaNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof ItachiNPCEntity) {
					((ItachiNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof OrochimaruNPCEntity) {
					((OrochimaruNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KillerBeeNPCEntity) {
					((KillerBeeNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof TenTenNPCEntity) {
					((TenTenNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MinatoNPCEntity) {
					((MinatoNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof TeuchiNPCEntity) {
					((TeuchiNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof AyameNPCEntity) {
					((AyameNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof SunaGeninEntity) {
					((SunaGeninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof SunaChuninEntity) {
					((SunaChuninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof SunaJoninEntity) {
					((SunaJoninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof GaaraNPCEntity) {
					((GaaraNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof GaaraSandCloneEntity) {
					((GaaraSandCloneEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof UchihaNPC1Entity) {
					((UchihaNPC1Entity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof UchihaNPC2Entity) {
					((UchihaNPC2Entity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof UchihaNPC3Entity) {
					((UchihaNPC3Entity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof HakuNPCEntity) {
					((HakuNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MissingNinEntity) {
					((MissingNinEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KonohaAnbuEntity) {
					((KonohaAnbuEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MightGuyNPCEntity) {
					((MightGuyNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KakashiNPCEntity) {
					((KakashiNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MissingNinWildEntity) {
					((MissingNinWildEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof IrukaNPCEntity) {
					((IrukaNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MysteriousTraderNPCEntity) {
					((MysteriousTraderNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof HyugaNPCEntity) {
					((HyugaNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof NejiNPCEntity) {
					((NejiNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KakashiTestNPCEntity) {
					((KakashiTestNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MissingNinCampEntity) {
					((MissingNinCampEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof MisoNPCEntity) {
					((MisoNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof TsunadeNPCEntity) {
					((TsunadeNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof BanditEntity) {
					((BanditEntity) entity).setAnimation("attack1.animation");
				}
				// The only type in the list given the attack3 clip instead of attack1.
				if (entity instanceof SasukeNPCEntity) {
					((SasukeNPCEntity) entity).setAnimation("attack3.animation");
				}
				if (entity instanceof KumoGeninEntity) {
					((KumoGeninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KumoChuninEntity) {
					((KumoChuninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KumoJoninEntity) {
					((KumoJoninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KiriGeninEntity) {
					((KiriGeninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KiriChuninEntity) {
					((KiriChuninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof KiriJoninEntity) {
					((KiriJoninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof IwaGeninEntity) {
					((IwaGeninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof IwaChuninEntity) {
					((IwaChuninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof IwaJoninEntity) {
					((IwaJoninEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof PainNPCEntity) {
					((PainNPCEntity) entity).setAnimation("attack1.animation");
				}
				if (entity instanceof JigokudoNPCEntity) {
					((JigokudoNPCEntity) entity).setAnimation("attack1.animation");
				}
				// Removing the effect after setting the animation ends the trigger. Without this,
				// the amplifier-999 check would keep passing on later ticks and queue the
				// animation again.
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
			});
		}
	}
}
