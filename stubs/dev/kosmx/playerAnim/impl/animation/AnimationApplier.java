// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.impl.animation.AnimationApplier: reads a player's animation at the
// current tick delta.
package dev.kosmx.playerAnim.impl.animation;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

public class AnimationApplier {
	private final IAnimation animation;
	private float tickDelta = 0f;

	public AnimationApplier(IAnimation animation) {
		this.animation = animation;
	}

	public void tick() {
		this.animation.tick();
	}

	public boolean isActive() {
		return this.animation.isActive();
	}

	public void setTickDelta(float tickDelta) {
		this.tickDelta = tickDelta;
		this.animation.setupAnim(tickDelta);
	}

	public Vec3f get3DTransform(String modelName, TransformType type, Vec3f value0) {
		return this.animation.get3DTransform(modelName, type, this.tickDelta, value0);
	}

	public FirstPersonMode getFirstPersonMode() {
		return this.animation.getFirstPersonMode(this.tickDelta);
	}

	public FirstPersonConfiguration getFirstPersonConfiguration() {
		return this.animation.getFirstPersonConfiguration(this.tickDelta);
	}
}
