/*
 * Tracks, for each server player, which of four animation effects (doton, run, jutsu, hurt) is
 * active, and sends an animation message when one starts or is reapplied. At the END of each tick,
 * or on a direct execute call, updatePlayer reads each effect and maps its m_19564_ value to an
 * AnimationInfo. It then compares that with the value stored in the matching slot of the player's
 * AnimationState. Changes go to the player and to everyone tracking them. A player who starts
 * tracking later is sent the current animations directly, and logging out drops the stored state.
 */
package net.mcreator.narutoto.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "narutoto")
public class PlayerAnimationProcedure {

	/**
	 * These four maps are keyed by the effect's m_19564_ value, and a value with no entry plays
	 * nothing. Each entry is one AnimationInfo object, so updateOne can spot a change by comparing
	 * references.
	 */
	private static final Map<Integer, AnimationInfo> DOTON = new HashMap<>();
	private static final Map<Integer, AnimationInfo> RUN = new HashMap<>();
	private static final Map<Integer, AnimationInfo> JUTSU = new HashMap<>();
	private static final Map<Integer, AnimationInfo> HURT = new HashMap<>();

	/**
	 * These are indexes into AnimationState's arrays, so they must stay distinct and below the
	 * array length of 4.
	 */
	private static final int DOTON_SLOT = 0;
	private static final int RUN_SLOT = 1;
	private static final int JUTSU_SLOT = 2;
	private static final int HURT_SLOT = 3;

	/**
	 * Weak keys let state go once a player object is unreachable. A new ServerPlayer object starts
	 * with empty slots, so its active animations are sent again.
	 */
	private static final Map<ServerPlayer, AnimationState> PLAYER_STATES = new WeakHashMap<>();

	private static final class AnimationInfo {
		final String name;
		final boolean override;

		AnimationInfo(String name, boolean override) {
			this.name = name;
			this.override = override;
		}
	}

	private static final class AnimationState {
		/**
		 * Both arrays are indexed by the *_SLOT constants and hold what updateOne saw on its
		 * previous call for that slot.
		 */
		final AnimationInfo[] lastAnimation = new AnimationInfo[4];
		final int[] lastDuration = new int[4];
	}

	private static void add(Map<Integer, AnimationInfo> list, int amplifier, String animation, boolean override) {
		list.put(amplifier, new AnimationInfo(animation, override));
	}

	static {
		// DOTON
		add(DOTON, 1, "hit_ground.animation", true);
		add(DOTON, 2, "doryo_dango.animation", true);

		// RUN
		add(RUN, 1, "run.animation", false);

		// JUTSU
		add(JUTSU, 1, "attack1.animation", true);
		add(JUTSU, 3, "attack3.animation", true);
		add(JUTSU, 5, "kick_up.animation", true);
		add(JUTSU, 6, "asa_kujaku.animation", true);
		add(JUTSU, 7, "yagai_charge.animation", true);
		add(JUTSU, 8, "yagai_kick.animation", true);
		add(JUTSU, -1, "no.animation", true);
		add(JUTSU, 9, "chidori_eiso.animation", true);
		add(JUTSU, 10, "big_jump.animation", true);
		add(JUTSU, 11, "run.animation", true);
		add(JUTSU, 12, "asa_kujaku2.animation", true);
		add(JUTSU, 13, "bansho_tenin.animation", true);
		add(JUTSU, 14, "shinra_tensei.animation", true);
		add(JUTSU, 15, "cho_odama.animation", true);
		add(JUTSU, 16, "cho_odama2.animation", true);
		add(JUTSU, 17, "shosen_jutsu.animation", true);
		add(JUTSU, 18, "jutsu.animation", true);
		add(JUTSU, 19, "kaiten.animation", true);
		add(JUTSU, 20, "goremu.animation", true);
		add(JUTSU, 21, "64_palms.animation", true);
		add(JUTSU, 22, "64_palms_hit.animation", true);
		add(JUTSU, 23, "raiju_tsuiga.animation", true);

		// HURT
		add(HURT, 1, "hurt1.animation", true);
		add(HURT, 2, "hurt2.animation", true);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so this handler updates each player once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		if (event.player instanceof ServerPlayer serverPlayer) {
			updatePlayer(serverPlayer);
		}
	}

	/**
	 * This can run in the same tick as onPlayerTick; the second call finds the state already
	 * updated and sends nothing unless the duration rose.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			updatePlayer(serverPlayer);
		}
	}

	private static void updatePlayer(ServerPlayer player) {
		AnimationState state = PLAYER_STATES.computeIfAbsent(player, p -> new AnimationState());

		updateOne(player, state, DOTON_SLOT, player.m_21124_(NarutotoModMobEffects.DOTON_ANIMATION_EFFECT.get()), DOTON);
		updateOne(player, state, RUN_SLOT, player.m_21124_(NarutotoModMobEffects.RUN_ANIMATION.get()), RUN);
		updateOne(player, state, JUTSU_SLOT, player.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()), JUTSU);
		updateOne(player, state, HURT_SLOT, player.m_21124_(NarutotoModMobEffects.HURT_ANIMATION.get()), HURT);
	}

	private static void updateOne(ServerPlayer player, AnimationState state, int slot, MobEffectInstance effect, Map<Integer, AnimationInfo> animations) {
		// No effect, or a value with no mapped entry, gives null: nothing is sent, and the slot
		// resets so that the next application counts as a change.
		AnimationInfo now = effect == null ? null : animations.get(effect.m_19564_());
		int duration = effect == null ? 0 : effect.m_19557_();

		// For example, if 40 was stored, a reading of 39 is the normal countdown and sends
		// nothing, while 100 is above 41 and resends the same AnimationInfo.
		boolean changed = now != state.lastAnimation[slot];
		// A longer remaining duration on the same animation means the effect was applied again
		boolean reapplied = now != null && !changed && duration > state.lastDuration[slot] + 1;

		if (now != null && (changed || reapplied)) {
			sendToTrackingAndSelf(player, now);
		}

		// This is stored even when null or unchanged, so each comparison is against the previous
		// call.
		state.lastAnimation[slot] = now;
		state.lastDuration[slot] = duration;
	}

	private static void sendToTrackingAndSelf(ServerPlayer target, AnimationInfo animation) {
		// TRACKING_ENTITY_AND_SELF reaches the target player and every client tracking them; the
		// target is named by its m_19879_ value and the animation name is wrapped as a literal
		// Component.
		NarutotoMod.PACKET_HANDLER.send(
				PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> target),
				new SetupAnimationsProcedure.NarutotoModAnimationMessage(
						Component.m_237113_(animation.name),
						target.m_19879_(),
						animation.override
				)
		);
	}

	@SubscribeEvent
	public static void onStartTracking(PlayerEvent.StartTracking event) {
		if (!(event.getEntity() instanceof ServerPlayer viewer))
			return;
		if (!(event.getTarget() instanceof ServerPlayer target))
			return;

		// A newly tracking viewer missed earlier broadcasts, so the current mapping is sent to
		// them alone, without reading or changing PLAYER_STATES; the target's own change detection
		// is left alone.
		sendCurrentToViewer(target, viewer, target.m_21124_(NarutotoModMobEffects.DOTON_ANIMATION_EFFECT.get()), DOTON);
		sendCurrentToViewer(target, viewer, target.m_21124_(NarutotoModMobEffects.RUN_ANIMATION.get()), RUN);
		sendCurrentToViewer(target, viewer, target.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()), JUTSU);
		sendCurrentToViewer(target, viewer, target.m_21124_(NarutotoModMobEffects.HURT_ANIMATION.get()), HURT);
	}

	private static void sendCurrentToViewer(ServerPlayer target, ServerPlayer viewer, MobEffectInstance effect, Map<Integer, AnimationInfo> animations) {
		if (effect == null)
			return;

		AnimationInfo animation = animations.get(effect.m_19564_());
		if (animation == null)
			return;

		NarutotoMod.PACKET_HANDLER.send(
				PacketDistributor.PLAYER.with(() -> viewer),
				new SetupAnimationsProcedure.NarutotoModAnimationMessage(
						Component.m_237113_(animation.name),
						target.m_19879_(),
						animation.override
				)
		);
	}

	@SubscribeEvent
	public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			// Removing the entry here frees the slots at once instead of waiting on the weak
			// reference.
			PLAYER_STATES.remove(serverPlayer);
		}
	}
}
