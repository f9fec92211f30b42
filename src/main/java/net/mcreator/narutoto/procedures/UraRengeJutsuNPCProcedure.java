/*
 * NPC form of the ura renge move, driven entirely by persistent data rather than the player
 * capability. It fires only when eight_gates is at least 3 and ura_renge_cd is exactly 0. It then
 * sets timed flags, plays sounds, turns a Mob toward its target and launches the entity along its
 * look vector. Each flag is cleared later by queued server work.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class UraRengeJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		double r = 0;
		boolean fireball = false;
		if (entity.getPersistentData().m_128459_("eight_gates") >= 3 && entity.getPersistentData().m_128459_("ura_renge_cd") == 0) {
			// Set at once so any call before the queued reset fails the == 0 check.
			entity.getPersistentData().m_128347_("ura_renge_cd", 1);
			// The reset delay is drawn uniformly between 200 and 500 inclusive.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 500), () -> entity.getPersistentData().m_128347_("ura_renge_cd", 0));
			// Cleared after 60.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> entity.getPersistentData().m_128347_("stop_sametime", 0));
			if (entity != null && !entity.m_9236_().m_5776_()) {
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jump")), SoundSource.PLAYERS, 2.5F, 1);
			}
			// Only a MightGuyNPCEntity also plays a voice line.
			if (entity instanceof MightGuyNPCEntity) {
				if (entity != null && !entity.m_9236_().m_5776_()) {
					if (entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "guy_voice3")), SoundSource.PLAYERS, 2.5F, 1);
				}
			}
			entity.getPersistentData().m_128347_("ura_renge", 1);
			// Only a Mob with a current target aims; any other entity launches along whatever
			// direction it already faces.
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
				// Aims one block above the target's position. This must happen before the launch
				// so the look vector read next points at the target.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + 1,
						(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
			}
			// Velocity is the look vector times 4; facing straight along +Z, (0,0,1) gives
			// (0,0,4).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 4, (entity.m_20154_().f_82480_) * 4, (entity.m_20154_().f_82481_) * 4));
			// The ura_renge flag lasts 8 before being cleared.
			NarutotoMod.queueServerWork(8, () -> entity.getPersistentData().m_128347_("ura_renge", 0));
		}
	}
}
