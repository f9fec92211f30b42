// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.IAnimation: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
}
