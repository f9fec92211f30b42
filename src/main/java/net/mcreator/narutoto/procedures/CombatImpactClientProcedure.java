/*
 * Turns impact step codes from playImpact into client-side effects: steps 1 to 5 start a camera
 * shake and a hit stop, with step 5 as the stronger finisher, steps 101 to 105 start a combo focus
 * timer, and step 200 clears focus. The handlers share the static state: onCameraAngles reads the
 * shake timing, onClientTick counts down the frozen animation, and onClientTick advances the focus
 * blend that onComputeFov turns into a narrower field of view. A hit stop sets a SpeedModifier in
 * the player's "narutoto:player_animation" layer to 0 and later back to 1. onComputeFovModifier
 * separately removes the ATTACK_MOVE_UUID movement modifier's share from the FOV modifier.
 */
package net.mcreator.narutoto.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT)
public class CombatImpactClientProcedure {
	/**
	 * Each handler checks its own flag first, so setting one of these false turns off only that
	 * effect.
	 */
	private static final boolean ENABLE_CAMERA_SHAKE = true;
	private static final boolean ENABLE_HIT_STOP = true;
	private static final boolean ENABLE_SOFT_TARGET_FOCUS = true;
	/**
	 * Degrees taken off the FOV at full blend, so 70 becomes 64; onComputeFov never lets the
	 * result go below 30.
	 */
	private static final double FOCUS_FOV_REDUCTION = 6.0D;
	/**
	 * Client ticks the focus keeps growing after a combo step. At +0.5 per tick the blend is full
	 * after 2 ticks. Once the timer runs out it drops 0.16 per tick, so it falls from 1.0 to 0 in
	 * 7 ticks.
	 */
	private static final int COMBO_FOCUS_TIMEOUT = 24;
	/**
	 * Key used to look up the attack movement modifier on the f_22279_ attribute in
	 * onComputeFovModifier.
	 */
	private static final UUID ATTACK_MOVE_UUID = UUID.fromString("66cb42fb-9c2a-4a73-9c61-17009e6b25d1");

	private static final float NORMAL_SHAKE = 0.30F;
	private static final float FINISHER_SHAKE = 0.85F;
	private static final long NORMAL_DURATION_MS = 100L;
	private static final long FINISHER_DURATION_MS = 180L;
	/**
	 * A shakeDurationNanos of 0 means no shake is running; onCameraAngles sets it back to 0 once
	 * the shake has elapsed.
	 */
	private static long shakeStartNanos = 0L;
	private static long shakeDurationNanos = 0L;
	private static float shakeStrength = 0.0F;

	private static final int NORMAL_HIT_STOP = 1;
	private static final int FINISHER_HIT_STOP = 2;
	/**
	 * The layer that speedModifier was added to. The modifier is attached once per layer and
	 * reused, and only its speed is switched between 0 and 1.
	 */
	private static ModifierLayer<IAnimation> frozenLayer = null;
	private static IAnimation frozenAnimation = null;
	private static SpeedModifier speedModifier = null;
	private static int hitStopTicks = 0;
	/**
	 * Skips the first counted tick end, so the freeze is not cut short by the END phase of the
	 * tick in which it started.
	 */
	private static boolean justStarted = false;
	private static int comboFocusTicks = 0;
	/**
	 * Kept between 0 and 1; the previous value lets each frame interpolate between ticks.
	 */
	private static float focusBlend = 0.0F;
	private static float previousFocusBlend = 0.0F;

	public static void playImpact(int step) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null) {
			return;
		}

		// The focus and reset codes return before the 1 to 5 range check, so they never shake the
		// camera. Any other step outside these codes is ignored.
		if (ENABLE_SOFT_TARGET_FOCUS && step >= 101 && step <= 105) {
			comboFocusTicks = COMBO_FOCUS_TIMEOUT;
			return;
		}

		if (ENABLE_SOFT_TARGET_FOCUS && step == 200) {
			resetTargetFocus();
			return;
		}

		if (step < 1 || step > 5) {
			return;
		}

		boolean finisher = step == 5;
		if (ENABLE_CAMERA_SHAKE) {
			shakeStartNanos = System.nanoTime();
			// Milliseconds become nanoseconds, so a finisher gives 180 × 1,000,000 = 180,000,000
			// ns.
			shakeDurationNanos = (finisher ? FINISHER_DURATION_MS : NORMAL_DURATION_MS) * 1_000_000L;
			shakeStrength = finisher ? FINISHER_SHAKE : NORMAL_SHAKE;
		}

		int duration = finisher ? FINISHER_HIT_STOP : NORMAL_HIT_STOP;

		if (ENABLE_HIT_STOP) {
			startHitStop(duration);
		}
	}

	@SuppressWarnings("unchecked")
	private static void startHitStop(int ticks) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null) {
			return;
		}

		AbstractClientPlayer player = mc.f_91074_;
		IAnimation animationData = PlayerAnimationAccess.getPlayerAssociatedData(player)
				.get(new ResourceLocation("narutoto", "player_animation"));
		if (!(animationData instanceof ModifierLayer<?> rawLayer)) {
			return;
		}

		ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) rawLayer;
		IAnimation current = layer.getAnimation();
		if (!(current instanceof KeyframeAnimationPlayer) || !current.isActive()) {
			return;
		}

		// For a new layer object, the old modifier is first set back to speed 1 and then left on
		// the old layer, and a fresh one is inserted into the new layer.
		if (frozenLayer != layer) {
			restoreAnimationSpeed();
			frozenLayer = layer;
			speedModifier = new SpeedModifier(1.0f);
			layer.addModifierBefore(speedModifier);
		}

		frozenAnimation = current;
		if (speedModifier != null)
			speedModifier.speed = 0.0f;
		// Floors the count at 1, so a zero or negative request still freezes for at least one
		// tick.
		hitStopTicks = Math.max(1, ticks);
		justStarted = true;
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}

		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null) {
			restoreAnimationSpeed();
			shakeDurationNanos = 0L;
			resetTargetFocus();
			return;
		}

		// Focus updates before the hit-stop check, so the blend moves on every tick even when
		// nothing is frozen.
		updateTargetFocus(mc);

		if (hitStopTicks <= 0) {
			return;
		}

		// If the animation was replaced or finished during the freeze, the speed is restored at
		// once instead of waiting out the count.
		if (frozenLayer == null || frozenLayer.getAnimation() != frozenAnimation || frozenAnimation == null
				|| !frozenAnimation.isActive()) {
			restoreAnimationSpeed();
			return;
		}

		// For a normal hit with a count of 1, the first tick end only clears justStarted, and the
		// second decrements the count to 0 and restores the speed.
		if (justStarted) {
			justStarted = false;
			return;
		}

		hitStopTicks--;
		if (hitStopTicks <= 0) {
			restoreAnimationSpeed();
		}
	}

	/**
	 * frozenLayer and speedModifier stay in place, so the next hit on the same layer reuses the
	 * modifier.
	 */
	private static void restoreAnimationSpeed() {
		if (speedModifier != null)
			speedModifier.speed = 1.0f;
		hitStopTicks = 0;
		justStarted = false;
		frozenAnimation = null;
	}

	@SubscribeEvent
	public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		if (!ENABLE_CAMERA_SHAKE) {
			return;
		}

		Minecraft mc = Minecraft.m_91087_();
		// Skips the shake when f_91066_.m_92176_().m_90612_() is false.
		if (mc.f_91074_ == null || mc.f_91073_ == null || !mc.f_91066_.m_92176_().m_90612_()) {
			return;
		}

		if (shakeDurationNanos <= 0L) {
			return;
		}

		long elapsed = System.nanoTime() - shakeStartNanos;
		// Guards against shakeStartNanos being later than the current time.
		if (elapsed < 0L) {
			return;
		}

		if (elapsed >= shakeDurationNanos) {
			shakeDurationNanos = 0L;
			return;
		}

		// At 50 ms into a normal shake, progress is 0.5 and fade is 0.25, so strength is 0.3 ×
		// 0.25 = 0.075. The pitch wave is sin(2.5π) = 1, adding 0.075°. The squared fade makes the
		// shake settle quickly, and the different frequencies and offsets keep the three axes out
		// of step.
		double progress = (double) elapsed / (double) shakeDurationNanos;
		double remaining = 1.0D - progress;
		double fade = remaining * remaining;
		double wavePitch = Math.sin(progress * Math.PI * 5.0D);
		double waveYaw = Math.sin(progress * Math.PI * 7.0D + 0.7D);
		double waveRoll = Math.sin(progress * Math.PI * 4.0D + 1.1D);
		float strength = (float) (shakeStrength * fade);

		event.setPitch(event.getPitch() + (float) (wavePitch * strength));
		event.setYaw(event.getYaw() + (float) (waveYaw * strength * 0.65D));
		event.setRoll(event.getRoll() + (float) (waveRoll * strength * 0.55D));
	}

	private static void updateTargetFocus(Minecraft mc) {
		if (!ENABLE_SOFT_TARGET_FOCUS) {
			resetTargetFocus();
			return;
		}

		// The old value is saved before the change so onComputeFov can interpolate within the
		// tick. The resets below also zero it.
		previousFocusBlend = focusBlend;
		if (!mc.f_91074_.m_6084_()) {
			resetTargetFocus();
			return;
		}

		// After a combo step the blend goes 0, 0.5, 1.0 and stays clamped at 1 for the rest of the
		// 24 ticks.
		if (comboFocusTicks > 0) {
			comboFocusTicks--;
			focusBlend = Mth.m_14036_(focusBlend + 0.50F, 0.0F, 1.0F);
		} else {
			focusBlend = Mth.m_14036_(focusBlend - 0.16F, 0.0F, 1.0F);
		}
	}

	private static void resetTargetFocus() {
		comboFocusTicks = 0;
		focusBlend = 0.0F;
		previousFocusBlend = 0.0F;
	}

	@SubscribeEvent
	public static void onComputeFovModifier(ComputeFovModifierEvent event) {
		if (!ENABLE_SOFT_TARGET_FOCUS) {
			return;
		}

		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || event.getPlayer() != mc.f_91074_) {
			return;
		}

		AttributeInstance speed = mc.f_91074_.m_21051_(Attributes.f_22279_);
		if (speed == null) {
			return;
		}

		AttributeModifier attackSlow = speed.m_22111_(ATTACK_MOVE_UUID);
		if (attackSlow == null) {
			return;
		}

		double attackMultiplier = 1.0D + attackSlow.m_22218_();
		double walkSpeed = mc.f_91074_.m_150110_().m_35947_();
		// A modifier value of −1 or less would give a zero or negative multiplier, making the
		// division below meaningless.
		if (attackMultiplier <= 0.0D || walkSpeed <= 0.0D) {
			return;
		}

		double currentSpeed = speed.m_22135_();
		double speedWithoutAttackSlow = currentSpeed / attackMultiplier;
		double currentFactor = (currentSpeed / walkSpeed + 1.0D) / 2.0D;
		double correctedFactor = (speedWithoutAttackSlow / walkSpeed + 1.0D) / 2.0D;
		if (currentFactor <= 0.0D) {
			return;
		}

		float corrected = (float) (event.getNewFovModifier() * correctedFactor / currentFactor);
		// A non-finite result leaves the event's modifier unchanged.
		if (Float.isFinite(corrected)) {
			event.setNewFovModifier(corrected);
		}
	}

	@SubscribeEvent
	public static void onComputeFov(ViewportEvent.ComputeFov event) {
		if (!ENABLE_SOFT_TARGET_FOCUS || focusBlend <= 0.0F) {
			return;
		}

		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null || !mc.f_91066_.m_92176_().m_90612_()) {
			return;
		}

		// Blends the previous and current focus with the partial tick so the zoom moves smoothly
		// between ticks, then subtracts up to 6 degrees with a floor of 30.
		double blend = Mth.m_14179_((float) event.getPartialTick(), previousFocusBlend, focusBlend);
		event.setFOV(Math.max(30.0D, event.getFOV() - FOCUS_FOV_REDUCTION * blend));
	}
}
