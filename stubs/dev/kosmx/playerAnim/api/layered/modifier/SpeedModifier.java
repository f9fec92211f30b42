// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.layered.modifier;

public class SpeedModifier extends dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier {
}
