/*
 * Teleports a player to one of five stored hiraishin marker positions for a chakra cost.
 * tryTeleport checks the player's state, chakra and slot, then asks findSafeDestination for a
 * landing spot; that method tests up to five candidate positions through isSafe. Once a spot is
 * found, tryTeleport charges chakra, plays sounds, shows flashes at both ends and moves the
 * player. The coordinates are the same capability fields that HiraishinMarkerStateProcedure fills
 * and clears.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HiraishinTeleportProcedure {
	private static final int MAX_MARKERS = 5;
	private static final int TELEPORT_COST = 100;
	/**
	 * Compared as a square: a jump whose squared distance exceeds 40 * 40 = 1600 also plays the
	 * sound at the departure point.
	 */
	private static final double DUAL_SOUND_DISTANCE = 40.0;
	private static final int ARRIVAL_SOUND_DELAY = 1;
	public static void tryTeleport(ServerPlayer player, int index) {
		if (player == null || index < 1 || index > MAX_MARKERS || !player.m_6084_())
			return;
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		if (player.m_5833_() || player.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()))
			return;
		var capability = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (capability == null)
			return;
		// Chakra is checked before the slot and the destination, so a player short of chakra gets
		// this message even for an empty or unsafe slot.
		if (capability.chakra < TELEPORT_COST) {
			player.m_5661_(Component.m_237115_("text.notenoughchakra"), true);
			return;
		}
		double x;
		double y;
		double z;
		switch (index) {
			case 1 -> {
				x = capability.hiraishinX1;
				y = capability.hiraishinY1;
				z = capability.hiraishinZ1;
			}
			case 2 -> {
				x = capability.hiraishinX2;
				y = capability.hiraishinY2;
				z = capability.hiraishinZ2;
			}
			case 3 -> {
				x = capability.hiraishinX3;
				y = capability.hiraishinY3;
				z = capability.hiraishinZ3;
			}
			case 4 -> {
				x = capability.hiraishinX4;
				y = capability.hiraishinY4;
				z = capability.hiraishinZ4;
			}
			case 5 -> {
				x = capability.hiraishinX5;
				y = capability.hiraishinY5;
				z = capability.hiraishinZ5;
			}
			default -> {
				return;
			}
		}
		// X and Z both at 0.0 is the empty state left by tryDelete. Non-finite values are rejected
		// before they reach any block lookup.
		if (x == 0.0 && z == 0.0)
			return;
		if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(z))
			return;
		Vec3 target = findSafeDestination(level, player, x, y, z);
		if (target == null) {
			player.m_5661_(Component.m_237115_("text.hiraishin_unsafe_destination"), true);
			return;
		}
		Vec3 origin = player.m_20182_();
		boolean longDistance = origin.m_82557_(target) > DUAL_SOUND_DISTANCE * DUAL_SOUND_DISTANCE;
		SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "hiraishin"));
		// Chakra is taken only in SURVIVAL or ADVENTURE, and only after a safe destination was
		// found; other game types teleport for free.
		if (player.f_8941_.m_9290_() == GameType.SURVIVAL || player.f_8941_.m_9290_() == GameType.ADVENTURE) {
			capability.chakra -= TELEPORT_COST;
			capability.syncPlayerVariables(player);
		}
		if (longDistance && sound != null)
			level.m_6263_(null, origin.f_82479_, origin.f_82480_, origin.f_82481_, sound, SoundSource.PLAYERS, 2.5F, 1.0F);
		// The origin flash is spawned before the move and the target flash after it, each at its
		// own fixed position.
		spawnFlash(level, player, origin);
		player.f_8906_.m_9774_(target.f_82479_, target.f_82480_, target.f_82481_, player.m_146908_(), player.m_146909_());
		spawnFlash(level, player, target);
		if (sound != null) {
			// The arrival sound waits ARRIVAL_SOUND_DELAY and is dropped if, by then, the player
			// fails m_6084_(), passes m_213877_(), or is in a different level.
			NarutotoMod.queueServerWork(ARRIVAL_SOUND_DELAY, () -> {
				if (!player.m_6084_() || player.m_213877_() || player.m_9236_() != level)
					return;
				level.m_6263_(null, target.f_82479_, target.f_82480_, target.f_82481_, sound, SoundSource.PLAYERS, 2.5F, 1.0F);
			});
		}
	}

	private static Vec3 findSafeDestination(ServerLevel level, ServerPlayer player, double x, double y, double z) {
		BlockPos markedBlock = BlockPos.m_274561_(x, y, z);
		if (!level.m_6857_().m_61937_(markedBlock))
			return null;
		// Rejects heights below m_141937_() and heights within two of m_151558_().
		if (y < level.m_141937_() || y >= level.m_151558_() - 2)
			return null;
		// When the marked block has a non-empty shape, candidates sit one block higher at the
		// block centre; for example, x 10.3 gives centreX 10.5 and side candidates at 12.0 and
		// 9.0. Otherwise the raw coordinates are used. Candidates are tried in the order centre,
		// +X, -X, +Z, -Z, and the first that passes isSafe wins.
		boolean solidMarkerBlock = !level.m_8055_(markedBlock).m_60812_(level, markedBlock).m_83281_();
		double centerX = Math.floor(x) + 0.5;
		double centerZ = Math.floor(z) + 0.5;
		Vec3[] candidates = solidMarkerBlock
				? new Vec3[] { new Vec3(centerX, y + 1.0, centerZ), new Vec3(centerX + 1.5, y + 1.0, centerZ),
						new Vec3(centerX - 1.5, y + 1.0, centerZ), new Vec3(centerX, y + 1.0, centerZ + 1.5), new Vec3(centerX, y + 1.0, centerZ - 1.5) }
				: new Vec3[] { new Vec3(x, y, z), new Vec3(x + 1.5, y, z), new Vec3(x - 1.5, y, z), new Vec3(x, y, z + 1.5), new Vec3(x, y, z - 1.5) };
		for (Vec3 candidate : candidates) {
			if (isSafe(level, player, candidate))
				return candidate;
		}
		return null;
	}

	private static boolean isSafe(ServerLevel level, ServerPlayer player, Vec3 pos) {
		BlockPos feet = BlockPos.m_274446_(pos);
		if (!level.m_6857_().m_61937_(feet))
			return false;
		if (pos.f_82480_ < level.m_141937_() || pos.f_82480_ + player.m_20206_() >= level.m_151558_())
			return false;
		if (level.m_6425_(feet).m_205070_(FluidTags.f_13132_))
			return false;
		// Probes 0.12 below the feet so that a position resting on a block finds that block. An
		// empty shape there means there is nothing to stand on.
		BlockPos below = BlockPos.m_274561_(pos.f_82479_, pos.f_82480_ - 0.12, pos.f_82481_);
		if (level.m_8055_(below).m_60812_(level, below).m_83281_())
			return false;
		// Shifts the player's current box by the offset from the player's position to pos, then
		// asks m_45756_ whether that box fits.
		AABB movedBox = player.m_20191_().m_82386_(pos.f_82479_ - player.m_20185_(), pos.f_82480_ - player.m_20186_(), pos.f_82481_ - player.m_20189_());
		return level.m_45756_(player, movedBox);
	}

	private static void spawnFlash(ServerLevel level, ServerPlayer player, Vec3 pos) {
		// Runs the particle command from a source derived from the player and moved to pos, so "~
		// ~1 ~" places the flash one block above pos.
		level.m_7654_().m_129892_().m_230957_(
				player.m_20203_().m_81325_(4).m_81348_(pos).m_81324_(),
				"particle narutoto:flash ~ ~1 ~ 0 0 0 0 1 force");
	}
}
