// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.NaturalSpawner: the server's natural spawning, once a tick. In each
// chunk within 128 blocks of a player, each mob category under its cap (monsters every tick, the persistent creatures every
// 400 ticks) tries a random column on top of its highest solid block: up to three packs of up to four, each step up to five
// blocks aside, 24 blocks or more from every player and from the world spawn (0, 64, 0, where players join), on a solid block
// with the spot and the block above it free, asking the type's SpawnPlacements predicate, then finalizeSpawn. The stand-in
// world has no biomes: the types that registered a placement on the ground are the ones tried, in their own category.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class NaturalSpawner {
	private static final int RANGE = 128;

	private NaturalSpawner() {
	}

	/** The most mobs of the category that natural spawning lets be in the level (one player's worth of chunks). */
	private static int cap(MobCategory category) {
		// The caps stay fixed here, while Minecraft scales each one by the number of chunks in
		// spawning range.
		return switch (category) {
			case MONSTER -> 70;
			case CREATURE -> 10;
			case AMBIENT -> 15;
			case WATER_AMBIENT -> 20;
			case MISC -> 0;
			default -> 5;
		};
	}

	/** spawnForChunk, for every chunk in range of a player. */
	public static void m_47029_(ServerLevel level) {
		Map<MobCategory, List<EntityType<?>>> types = new EnumMap<>(MobCategory.class);
		SpawnPlacements.placements().forEach((type, placement) -> {
			if (placement == SpawnPlacements.Type.ON_GROUND)
				types.computeIfAbsent(type.m_20674_(), c -> new ArrayList<>()).add(type);
		});
		List<ServerPlayer> players = level.m_6907_();
		if (types.isEmpty() || players.isEmpty())
			return;
		Map<MobCategory, Integer> counts = new EnumMap<>(MobCategory.class);
		for (Entity e : level.m_8583_())
			if (!(e instanceof Mob mob && mob.m_21532_()))
				counts.merge(e.m_6095_().m_20674_(), 1, Integer::sum);
		// the top solid block of each column in range, and the chunks in range
		Map<Long, Integer> tops = new HashMap<>();
		Set<Long> chunks = new HashSet<>();
		for (ServerPlayer p : players) {
			AABB box = new AABB(p.m_20185_() - RANGE - 16, level.m_141937_(), p.m_20189_() - RANGE - 16, p.m_20185_() + RANGE + 16, 320, p.m_20189_() + RANGE + 16);
			for (VoxelShape shape : level.m_186434_(null, box))
				tops.merge(column((int) shape.m_83215_().f_82288_, (int) shape.m_83215_().f_82290_), (int) shape.m_83215_().f_82289_, Math::max);
			int pcx = (int) Math.floor(p.m_20185_()) >> 4, pcz = (int) Math.floor(p.m_20189_()) >> 4;
			for (int cx = pcx - 8; cx <= pcx + 8; cx++)
				for (int cz = pcz - 8; cz <= pcz + 8; cz++)
					if (Math.pow(cx * 16 + 8 - p.m_20185_(), 2) + Math.pow(cz * 16 + 8 - p.m_20189_(), 2) < RANGE * RANGE)
						chunks.add(column(cx, cz));
		}
		boolean persistent = level.m_46467_() % 400 == 0;
		for (long chunk : chunks)
			for (Map.Entry<MobCategory, List<EntityType<?>>> e : types.entrySet()) {
				MobCategory category = e.getKey();
				// Monsters are tried whatever the difficulty or game rules, while Minecraft spawns
				// none on peaceful or with doMobSpawning off.
				if ((category == MobCategory.CREATURE && !persistent) || counts.getOrDefault(category, 0) >= cap(category))
					continue;
				int x = (int) (chunk >> 32) * 16 + level.f_46441_.m_188503_(16), z = (int) chunk * 16 + level.f_46441_.m_188503_(16);
				// The spot is always the block above the top solid block, while Minecraft tries a
				// random height between the world bottom and the surface.
				Integer top = tops.get(column(x, z));
				if (top != null)
					counts.merge(category, spawnCategoryForPosition(level, e.getValue(), x, top + 1, z, cap(category) - counts.getOrDefault(category, 0)), Integer::sum);
			}
	}

	/** Up to three packs from the spot; returns how many mobs it spawned (at most room). */
	private static int spawnCategoryForPosition(ServerLevel level, List<EntityType<?>> types, int x, int y, int z, int room) {
		int spawned = 0;
		for (int pack = 0; pack < 3; pack++) {
			int px = x, pz = z, inPack = 0, size = (int) Math.ceil(level.f_46441_.m_188501_() * 4.0F);
			EntityType<?> type = types.get(level.f_46441_.m_188503_(types.size()));
			for (int i = 0; i < size; i++) {
				px += level.f_46441_.m_188503_(6) - level.f_46441_.m_188503_(6);
				pz += level.f_46441_.m_188503_(6) - level.f_46441_.m_188503_(6);
				BlockPos pos = new BlockPos(px, y, pz);
				// The mob's own checkSpawnRules and checkSpawnObstruction are never asked here,
				// unlike in Minecraft.
				if (!isSpawnPositionOk(level, pos, px + 0.5, pz + 0.5) || !SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_))
					continue;
				if (!(type.m_20615_(level) instanceof Mob mob))
					return spawned;
				mob.m_7678_(px + 0.5, y, pz + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
				// Difficulty and group data are null on every call, while Minecraft passes the
				// local difficulty and carries the group data from mob to mob through the pack.
				mob.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
				if (level.m_7967_(mob) && ++spawned >= room)
					return spawned;
				if (++inPack >= 4)
					break;
			}
		}
		return spawned;
	}

	/** 24 blocks or more from every player (within range of one) and from the world spawn; a solid block under a free spot and a free block above it. */
	private static boolean isSpawnPositionOk(ServerLevel level, BlockPos pos, double x, double z) {
		double nearest = Double.MAX_VALUE;
		for (ServerPlayer p : level.m_6907_())
			nearest = Math.min(nearest, p.m_20275_(x, pos.m_123342_(), z));
		double fromSpawn = (x - 0.5) * (x - 0.5) + (pos.m_123342_() - 64.5) * (pos.m_123342_() - 64.5) + (z - 0.5) * (z - 0.5);
		return nearest > 24 * 24 && nearest <= RANGE * RANGE && fromSpawn >= 24 * 24 && level.m_8055_(pos.m_7495_()).m_280296_() && !level.m_8055_(pos).m_280296_()
				&& !level.m_8055_(pos.m_7494_()).m_280296_() && level.m_8055_(pos).m_60819_().m_76178_();
	}

	private static long column(int x, int z) {
		return ((long) x << 32) | (z & 0xFFFFFFFFL);
	}
}
