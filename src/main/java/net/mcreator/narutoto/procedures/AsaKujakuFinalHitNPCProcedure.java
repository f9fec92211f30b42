/*
 * Hits every living entity except the caster in a box ahead of it for a flat 40 jutsu damage. Each
 * target is pushed along the caster's facing, and then the asa_kujaku sound plays on the server.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The last blow of an NPC's morning peacock (AsaKujakuJutsuNPCProcedure, 115 after the cast): 40 damage to every
 * living entity in front of it, thrown back.
 */
public class AsaKujakuFinalHitNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every living entity in a box of 6 around the point 4 blocks ahead of the caster.
		Vec3 _front = entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(4));
		// Example: a caster at x 0 facing +x gives a centre 4 ahead at x 4, and the box of side 6
		// spans x 1 to 7; the filter leaves the caster out.
		for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(_front, 6, 6, 6), e -> e != entity)) {
			// The damage type is looked up by the narutoto:jutsu_damage key and credited to the
			// caster; the amount does not scale with any stat.
			_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (40));
			// The push replaces each target's motion: facing straight along +x gives (3, 0.4, 0),
			// and looking down shrinks the sideways part, since only the look's x and z are used.
			_hit.m_20334_(entity.m_20154_().f_82479_ * 3, 0.4, entity.m_20154_().f_82481_ * 3);
		}
		if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "asa_kujaku")), SoundSource.PLAYERS, 2.5f, 1f);
	}
}
