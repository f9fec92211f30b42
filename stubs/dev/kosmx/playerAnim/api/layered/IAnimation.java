// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.IAnimation: an animation (layer) of a player.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.util.Vec3f;

public interface IAnimation {
	boolean isActive();

	default void tick() {
	}

	default void setupAnim(float tickDelta) {
	}

	default Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
		return value0;
	}

	default FirstPersonMode getFirstPersonMode(float tickDelta) {
		return FirstPersonMode.NONE;
	}

	default FirstPersonConfiguration getFirstPersonConfiguration(float tickDelta) {
		return new FirstPersonConfiguration();
	}
}
