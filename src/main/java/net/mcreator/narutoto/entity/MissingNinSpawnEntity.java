/*
 * Defines a tamable spawn-marker type whose only custom code is placement. init registers a ground
 * spawn rule on the MOTION_BLOCKING_NO_LEAVES heightmap, and its answer comes entirely from
 * DoNinjaSpawnWildProcedure, the same predicate KumoNinjaSpawnEntity uses.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.DoNinjaSpawnWildProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class MissingNinSpawnEntity extends GeoTamableEntity {
	public MissingNinSpawnEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.MISSING_NIN_SPAWN.get(), world);
	}

	public MissingNinSpawnEntity(EntityType<MissingNinSpawnEntity> type, Level world) {
		// Passes 0 and the "missing_nin_spawn" key to GeoTamableEntity.
		super(type, world, 0, "missing_nin_spawn");
	}

	/**
	 * Must run after MISSING_NIN_SPAWN is registered, because get() is called at once. Only the
	 * block coordinates of pos reach the procedure.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(NarutotoModEntities.MISSING_NIN_SPAWN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return DoNinjaSpawnWildProcedure.execute(world, x, y, z);
		});
	}
}
