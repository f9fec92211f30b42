/*
 * Starts an NPC's version of the Asa Kujaku technique and schedules its later phases through
 * NarutotoMod.queueServerWork. All state lives in the entity's persistent data: the
 * "asa_kujaku_cd" lock, the "stop_sametime" flag and the "asa_kujaku" flag. Scheduled tasks apply
 * timed effects and finish by calling AsaKujakuFinalHitNPCProcedure. Each delay is counted from
 * this call, so tasks run at 15, 105 and 115, with the lock and flag resets later.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AsaKujakuJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// All four conditions must hold. A non-living entity yields -1 for the first check, which
		// passes the 350 limit. Requiring "konoha_senpu_range" above zero ties this technique to a
		// value set elsewhere.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 350 && entity.getPersistentData().m_128459_("eight_gates") >= 3 && entity.getPersistentData().m_128459_("asa_kujaku_cd") == 0
				&& entity.getPersistentData().m_128459_("konoha_senpu_range") > 0) {
			// The lock is set at once so a second call before the random 400 to 800 delay expires
			// fails the "== 0" check.
			entity.getPersistentData().m_128347_("asa_kujaku_cd", 1);
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 400, 800), () -> {
				entity.getPersistentData().m_128347_("asa_kujaku_cd", 0);
			});
			// "stop_sametime" stays set until 120, which is after the final hit is queued at 115,
			// so the flag covers the whole sequence.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(120, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:asa_kujaku player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 125, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 20, false, false));
			// At 15 the entity is held in place and "asa_kujaku" is raised for the strike phase.
			NarutotoMod.queueServerWork(15, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 100, 10, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 90, 10, false, false));
				entity.getPersistentData().m_128347_("asa_kujaku", 1);
			});
			// At 105 the flag drops, 10 ticks before the final hit.
			NarutotoMod.queueServerWork(105, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 14, false, false));
				entity.getPersistentData().m_128347_("asa_kujaku", 0);
			});
			// The final hit runs last, after a fresh animation effect has been applied.
			NarutotoMod.queueServerWork(115, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 6, false, false));
				AsaKujakuFinalHitNPCProcedure.execute(world, entity);
			});
		}
	}
}
