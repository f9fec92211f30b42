/*
 * Plays the first hurt animation on a struck entity by passing the string "hurt1.animation" to
 * setAnimation when the entity is one of 49 listed NPC, clone, village ninja or bandit types. A
 * caller supplies the entity, and the single static method runs a chain of independent instanceof
 * checks, casting to each matching type before the call. No state is kept between calls and
 * nothing is returned. An entity of a type not listed passes every check with no effect.
 * GetAttackedA2Procedure has the same shape and type list but passes "hurt2.animation" instead.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.AyameNPCEntity;
import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.ChuninCloneEntity;
import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.entity.HakuNPCEntity;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.mcreator.narutoto.entity.ItachiCloneEntity;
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
import net.mcreator.narutoto.entity.MissingNinSpawnEntity;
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
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.minecraft.world.entity.Entity;

/**
 * Has no fields, and its only member is the static execute method, so it is used without creating
 * an instance.
 */
public class GetAttackedA1Procedure {
	/**
	 * Only the runtime type of the entity decides whether an animation starts; the damage, its
	 * source and the entity's health are never read.
	 */
	public static void execute(Entity entity) {
		// Returns at once on null. The instanceof chain would do nothing for null anyway, because
		// every instanceof test is false for a null reference, so this guard only ends the call
		// early.
		if (entity == null)
			return;
		double r = 0;
		double hurt = 0;
		// Entity itself has no setAnimation method, so each branch casts to the concrete type that
		// provides it before making the call.
		if (entity instanceof AyameNPCEntity) {
			((AyameNPCEntity) entity).setAnimation("hurt1.animation");
		}
		// Each block is a plain if, not else-if, so checking continues after a match. An object
		// that is an instance of two listed types, for example through subclassing, gets
		// setAnimation called once per match, each time with the same string.
		if (entity instanceof ChuninCloneEntity) {
			((ChuninCloneEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KonohaChuninEntity) {
			((KonohaChuninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof CloneNewEntity) {
			((CloneNewEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KonohaGeninEntity) {
			((KonohaGeninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof HakuNPCEntity) {
			((HakuNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof IrukaNPCEntity) {
			((IrukaNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof ItachiNPCEntity) {
			((ItachiNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof ItachiCloneEntity) {
			((ItachiCloneEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof JiraiyaNPCEntity) {
			((JiraiyaNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof JoninCloneEntity) {
			((JoninCloneEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KonohaJoninEntity) {
			((KonohaJoninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KillerBeeNPCEntity) {
			((KillerBeeNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KakashiNPCEntity) {
			((KakashiNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MightGuyNPCEntity) {
			((MightGuyNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MinatoNPCEntity) {
			((MinatoNPCEntity) entity).setAnimation("hurt1.animation");
		}
		// The missing-nin types are tested one by one: three here and MissingNinCampEntity further
		// down. A new entity type needs its own block in this chain, or it will not receive this
		// animation when hit.
		if (entity instanceof MissingNinEntity) {
			((MissingNinEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MissingNinSpawnEntity) {
			((MissingNinSpawnEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MissingNinWildEntity) {
			((MissingNinWildEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MysteriousTraderNPCEntity) {
			((MysteriousTraderNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof OrochimaruNPCEntity) {
			((OrochimaruNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof SunaGeninEntity) {
			((SunaGeninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof SunaChuninEntity) {
			((SunaChuninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof SunaJoninEntity) {
			((SunaJoninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof TenTenNPCEntity) {
			((TenTenNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof TeuchiNPCEntity) {
			((TeuchiNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof UchihaNPC1Entity) {
			((UchihaNPC1Entity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof UchihaNPC2Entity) {
			((UchihaNPC2Entity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof UchihaNPC3Entity) {
			((UchihaNPC3Entity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof WhiteZetsuEntity) {
			((WhiteZetsuEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof HyugaNPCEntity) {
			((HyugaNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof NejiNPCEntity) {
			((NejiNPCEntity) entity).setAnimation("hurt1.animation");
		}
		// KakashiTestNPCEntity is handled the same way as KakashiNPCEntity above. Every branch
		// passes the identical literal, so the order of the blocks has no effect on which
		// animation name reaches setAnimation.
		if (entity instanceof KakashiTestNPCEntity) {
			((KakashiTestNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MissingNinCampEntity) {
			((MissingNinCampEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof MisoNPCEntity) {
			((MisoNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof TsunadeNPCEntity) {
			((TsunadeNPCEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof BanditEntity) {
			((BanditEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof SasukeNPCEntity) {
			((SasukeNPCEntity) entity).setAnimation("hurt1.animation");
		}
		// Iwa, Kumo and Kiri each add genin, chunin and jonin types in that order, while the
		// Konoha and Suna rank types are tested earlier. Blocks do not depend on one another, so a
		// new type could go anywhere in the chain without changing behaviour.
		if (entity instanceof IwaGeninEntity) {
			((IwaGeninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof IwaChuninEntity) {
			((IwaChuninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof IwaJoninEntity) {
			((IwaJoninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KumoGeninEntity) {
			((KumoGeninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KumoChuninEntity) {
			((KumoChuninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KumoJoninEntity) {
			((KumoJoninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KiriGeninEntity) {
			((KiriGeninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KiriChuninEntity) {
			((KiriChuninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof KiriJoninEntity) {
			((KiriJoninEntity) entity).setAnimation("hurt1.animation");
		}
		if (entity instanceof PainNPCEntity) {
			((PainNPCEntity) entity).setAnimation("hurt1.animation");
		}
		// This is the last check. If none of the preceding types matched, the method ends without
		// changing anything on the entity.
		if (entity instanceof JigokudoNPCEntity) {
			((JigokudoNPCEntity) entity).setAnimation("hurt1.animation");
		}
	}
}
