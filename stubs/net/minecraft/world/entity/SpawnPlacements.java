// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.SpawnPlacements: spawn rules per entity type: where a type spawns naturally
// (NaturalSpawner asks them) and the predicate it must pass.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
	private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();
	private static final Map<EntityType<?>, Type> PLACEMENTS = new LinkedHashMap<>();

	public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
		// Silently overwrites an earlier rule for the same type and ignores the heightmap, unlike
		// Minecraft, which keeps the heightmap and throws on a duplicate registration.
		RULES.put(type, predicate);
		PLACEMENTS.put(type, placement);
	}

	/** The types that registered a placement, with it (in order of registration). */
	public static Map<EntityType<?>, Type> placements() {
		return PLACEMENTS;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		SpawnPredicate<T> p = (SpawnPredicate<T>) RULES.get(type);
		return p == null || p.m_217080_(type, level, reason, pos, random);
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
	}

	public enum Type {
		ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
	}
}
