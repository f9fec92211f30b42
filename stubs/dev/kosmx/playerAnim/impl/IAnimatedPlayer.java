// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.impl.IAnimatedPlayer: what the library adds to a client player. No
// stand-in player class implements it, so the mod's checks for it find none.
package dev.kosmx.playerAnim.impl;

import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

public interface IAnimatedPlayer {
	AnimationApplier playerAnimator_getAnimation();
}
