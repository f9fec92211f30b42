// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.impl.IAnimatedPlayer: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.impl;

public interface IAnimatedPlayer {
}
