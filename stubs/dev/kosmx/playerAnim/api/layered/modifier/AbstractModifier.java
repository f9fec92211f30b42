// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.layered.modifier;

public abstract class AbstractModifier implements dev.kosmx.playerAnim.api.layered.IAnimation {
}
