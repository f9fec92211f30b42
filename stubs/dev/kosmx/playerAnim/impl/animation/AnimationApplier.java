// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.impl.animation.AnimationApplier: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.impl.animation;

public class AnimationApplier {
}
