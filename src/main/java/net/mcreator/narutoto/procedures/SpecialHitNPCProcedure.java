/*
 * Resolves an NPC's hit while a jutsu is in hand. The if_chidori flag in persistent data picks the
 * branch. With a chidori held, the flag is cleared and the NPC's current target takes 20 and a
 * push. Any other value hands the whole hit to RasenganHitNPCProcedure.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * A ninja NPC's hit with a jutsu in hand (NPCAttackProcedure, if_hand_jutsu 1): a held chidori (if_chidori 1) strikes
 * the target for 20 and is spent; otherwise the rasengan hit of RasenganHitNPCProcedure lands.
 */
public class SpecialHitNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("if_chidori") == 1) {
			// The chidori is spent before the target is checked, so it is lost even when the NPC
			// has no target.
			entity.getPersistentData().m_128347_("if_chidori", 0);
			LivingEntity _target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
			if (_target != null) {
				// Flat 20, with no skill or attribute bonus.
				_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (20));
				// Sets velocity along the NPC's look, 2 per horizontal axis and 0.4 up.
				_target.m_20334_(entity.m_20154_().f_82479_ * 2, 0.4, entity.m_20154_().f_82481_ * 2);
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chidori")), SoundSource.PLAYERS, 2.5f, 1f);
		} else {
			// Any value other than exactly 1 lands here, including a missing key, which reads as
			// 0.
			RasenganHitNPCProcedure.execute(world, entity);
		}
	}
}
