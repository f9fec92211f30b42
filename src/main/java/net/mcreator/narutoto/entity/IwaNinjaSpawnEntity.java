/*
 * Defines a marker mob that, on every m_8119_ call, hands the Iwa genin, chunin and jonin types to
 * the inherited spawnNinja. Its natural spawning is gated by DoNinjaSpawnWildProcedure. That gate
 * only exists once init has registered it, which requires the IWA_NINJA_SPAWN type to be
 * registered already.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.DoNinjaSpawnWildProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class IwaNinjaSpawnEntity extends GeoMonsterEntity {
	public IwaNinjaSpawnEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.IWA_NINJA_SPAWN.get(), world);
	}

	public IwaNinjaSpawnEntity(EntityType<IwaNinjaSpawnEntity> type, Level world) {
		super(type, world, 0, "iwa_ninja_spawn");
	}

	@Override
	public void m_8119_() {
		// The super call comes first, so spawnNinja runs after all inherited m_8119_ work.
		// Dropping the call would skip that inherited work entirely.
		super.m_8119_();
		spawnNinja(NarutotoModEntities.IWA_GENIN.get(), NarutotoModEntities.IWA_CHUNIN.get(), NarutotoModEntities.IWA_JONIN.get());
	}

	public static void init() {
		// The rule uses ground placement against the heightmap that ignores leaves. The lambda
		// ignores the type, the spawn reason and the random source. Only the block position, split
		// into three ints, reaches the procedure, whose boolean decides the spawn.
		SpawnPlacements.m_21754_(NarutotoModEntities.IWA_NINJA_SPAWN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return DoNinjaSpawnWildProcedure.execute(world, x, y, z);
		});
	}
}
