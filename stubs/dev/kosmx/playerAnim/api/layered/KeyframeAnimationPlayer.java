// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer: plays a KeyframeAnimation; it
// counts ticks and stays active until the animation's stop tick (or for ever if it loops). No body part moves.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * get3DTransform and setupAnim keep the defaults here, so value0 comes back unchanged, while
 * PlayerAnimator's player interpolates the keyframes into each body part's transform.
 */
public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;
	private boolean isRunning = true;
	private FirstPersonMode firstPersonMode = FirstPersonMode.NONE;
	private FirstPersonConfiguration firstPersonConfiguration = new FirstPersonConfiguration();

	public KeyframeAnimationPlayer(KeyframeAnimation animation, int t) {
		this.data = animation;
		this.currentTick = t;
	}

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this(animation, 0);
	}

	public KeyframeAnimation getData() {
		return this.data;
	}

	public int getTick() {
		return this.currentTick;
	}

	public int getCurrentTick() {
		return this.currentTick;
	}

	public void stop() {
		this.isRunning = false;
	}

	@Override
	public boolean isActive() {
		return this.isRunning && (this.data.isInfinite || this.currentTick <= this.data.stopTick);
	}

	@Override
	public void tick() {
		if (!this.isRunning)
			return;
		this.currentTick++;
		if (this.data.isInfinite && this.currentTick > this.data.endTick)
			this.currentTick = this.data.returnToTick;
		else if (!this.data.isInfinite && this.currentTick > this.data.stopTick)
			this.isRunning = false;
	}

	public KeyframeAnimationPlayer setFirstPersonMode(FirstPersonMode firstPersonMode) {
		this.firstPersonMode = firstPersonMode;
		return this;
	}

	@Override
	public FirstPersonMode getFirstPersonMode(float tickDelta) {
		return this.firstPersonMode;
	}

	public KeyframeAnimationPlayer setFirstPersonConfiguration(FirstPersonConfiguration firstPersonConfiguration) {
		this.firstPersonConfiguration = firstPersonConfiguration;
		return this;
	}

	@Override
	public FirstPersonConfiguration getFirstPersonConfiguration(float tickDelta) {
		return this.firstPersonConfiguration;
	}
}
