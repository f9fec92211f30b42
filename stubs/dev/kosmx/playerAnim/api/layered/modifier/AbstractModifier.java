// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier: wraps an animation and hands
// every call on to it.
package dev.kosmx.playerAnim.api.layered.modifier;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

public abstract class AbstractModifier implements IAnimation {
	@Nullable
	protected IAnimation anim;

	public void setAnim(@Nullable IAnimation anim) {
		this.anim = anim;
	}

	@Nullable
	public IAnimation getAnim() {
		return this.anim;
	}

	@Override
	public boolean isActive() {
		return this.anim != null && this.anim.isActive();
	}

	@Override
	public void tick() {
		if (this.anim != null)
			this.anim.tick();
	}

	@Override
	public void setupAnim(float tickDelta) {
		if (this.anim != null)
			this.anim.setupAnim(tickDelta);
	}

	@Override
	public Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
		return this.anim == null ? value0 : this.anim.get3DTransform(modelName, type, tickDelta, value0);
	}

	@Override
	public FirstPersonMode getFirstPersonMode(float tickDelta) {
		return this.anim == null ? FirstPersonMode.NONE : this.anim.getFirstPersonMode(tickDelta);
	}

	@Override
	public FirstPersonConfiguration getFirstPersonConfiguration(float tickDelta) {
		return this.anim == null ? new FirstPersonConfiguration() : this.anim.getFirstPersonConfiguration(tickDelta);
	}
}
