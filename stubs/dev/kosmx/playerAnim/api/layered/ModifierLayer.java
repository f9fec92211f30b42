// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.ModifierLayer: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends dev.kosmx.playerAnim.api.layered.IAnimation> implements dev.kosmx.playerAnim.api.layered.IAnimation {
}
