// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.layered;

public class KeyframeAnimationPlayer implements dev.kosmx.playerAnim.api.layered.IAnimation {
}
