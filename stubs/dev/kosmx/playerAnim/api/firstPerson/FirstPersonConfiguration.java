// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.firstPerson;

public class FirstPersonConfiguration {
}
