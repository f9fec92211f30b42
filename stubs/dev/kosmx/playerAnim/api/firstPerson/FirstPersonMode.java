// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
	;
}
