/*
 * Starts the second hurt animation on a struck entity: when it is one of 49 listed NPC, clone,
 * ninja or bandit types, the string "hurt2.animation" goes to that entity's setAnimation. The
 * single static method walks a chain of independent instanceof tests with casts, keeps no state
 * and returns nothing. An entity of any type outside the list leaves the method unchanged. It
 * mirrors GetAttackedA1Procedure type for type and in the same order, so a caller chooses between
 * the two hurt animations by choosing which procedure to run; neither procedure makes that choice
 * itself.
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
 * Used only through its static method. There are no fields, so repeated or overlapping calls share
 * nothing inside this class.
 */
public class GetAttackedA2Procedure {
	/**
	 * Only the entity's runtime class is read. Damage amount, attacker and health play no part in
	 * the result.
	 */
	public static void execute(Entity entity) {
		// Returns early on null. Without this guard the chain would still do nothing, since every
		// instanceof test is false for null.
		if (entity == null)
			return;
		double r = 0;
		double hurt = 0;
		// Each cast is required because setAnimation is not a method of Entity. The call is made
		// on the concrete type after its matching test.
		if (entity instanceof AyameNPCEntity) {
			((AyameNPCEntity) entity).setAnimation("hurt2.animation");
		}
		// Checks do not stop at the first match. An entity that fits two of these types through
		// inheritance receives two calls, both with "hurt2.animation".
		if (entity instanceof ChuninCloneEntity) {
			((ChuninCloneEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KonohaChuninEntity) {
			((KonohaChuninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof CloneNewEntity) {
			((CloneNewEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KonohaGeninEntity) {
			((KonohaGeninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof HakuNPCEntity) {
			((HakuNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof IrukaNPCEntity) {
			((IrukaNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof ItachiNPCEntity) {
			((ItachiNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof ItachiCloneEntity) {
			((ItachiCloneEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof JiraiyaNPCEntity) {
			((JiraiyaNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof JoninCloneEntity) {
			((JoninCloneEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KonohaJoninEntity) {
			((KonohaJoninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KillerBeeNPCEntity) {
			((KillerBeeNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KakashiNPCEntity) {
			((KakashiNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MightGuyNPCEntity) {
			((MightGuyNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MinatoNPCEntity) {
			((MinatoNPCEntity) entity).setAnimation("hurt2.animation");
		}
		// Four missing-nin types are tested separately: three here and MissingNinCampEntity lower
		// down. A new entity that should play this animation needs its own block here. To keep
		// both hurt animations available for it, it also needs a matching block in
		// GetAttackedA1Procedure.
		if (entity instanceof MissingNinEntity) {
			((MissingNinEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MissingNinSpawnEntity) {
			((MissingNinSpawnEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MissingNinWildEntity) {
			((MissingNinWildEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MysteriousTraderNPCEntity) {
			((MysteriousTraderNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof OrochimaruNPCEntity) {
			((OrochimaruNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof SunaGeninEntity) {
			((SunaGeninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof SunaChuninEntity) {
			((SunaChuninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof SunaJoninEntity) {
			((SunaJoninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof TenTenNPCEntity) {
			((TenTenNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof TeuchiNPCEntity) {
			((TeuchiNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof UchihaNPC1Entity) {
			((UchihaNPC1Entity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof UchihaNPC2Entity) {
			((UchihaNPC2Entity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof UchihaNPC3Entity) {
			((UchihaNPC3Entity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof WhiteZetsuEntity) {
			((WhiteZetsuEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof HyugaNPCEntity) {
			((HyugaNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof NejiNPCEntity) {
			((NejiNPCEntity) entity).setAnimation("hurt2.animation");
		}
		// Every branch passes the same literal, so reordering the blocks does not change which
		// name reaches setAnimation.
		if (entity instanceof KakashiTestNPCEntity) {
			((KakashiTestNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MissingNinCampEntity) {
			((MissingNinCampEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof MisoNPCEntity) {
			((MisoNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof TsunadeNPCEntity) {
			((TsunadeNPCEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof BanditEntity) {
			((BanditEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof SasukeNPCEntity) {
			((SasukeNPCEntity) entity).setAnimation("hurt2.animation");
		}
		// The rank types for Iwa, Kumo and Kiri run genin, chunin, jonin, while the Konoha and
		// Suna ones are tested earlier. A block's position in the chain carries no meaning.
		if (entity instanceof IwaGeninEntity) {
			((IwaGeninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof IwaChuninEntity) {
			((IwaChuninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof IwaJoninEntity) {
			((IwaJoninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KumoGeninEntity) {
			((KumoGeninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KumoChuninEntity) {
			((KumoChuninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KumoJoninEntity) {
			((KumoJoninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KiriGeninEntity) {
			((KiriGeninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KiriChuninEntity) {
			((KiriChuninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof KiriJoninEntity) {
			((KiriJoninEntity) entity).setAnimation("hurt2.animation");
		}
		if (entity instanceof PainNPCEntity) {
			((PainNPCEntity) entity).setAnimation("hurt2.animation");
		}
		// After this final test the method returns. An entity that matched nothing is left as it
		// was.
		if (entity instanceof JigokudoNPCEntity) {
			((JigokudoNPCEntity) entity).setAnimation("hurt2.animation");
		}
	}
}
