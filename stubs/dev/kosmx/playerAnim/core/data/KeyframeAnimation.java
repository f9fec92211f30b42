// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
}
