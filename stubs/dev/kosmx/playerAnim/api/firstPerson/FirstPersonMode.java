// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode: how an animation shows in first
// person; the first-person-pass flag is only set while the library draws that pass (never, in the stand-in).
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
	NONE, VANILLA, THIRD_PERSON_MODEL, DISABLED;

	private static boolean firstPersonPass = false;

	public static boolean isFirstPersonPass() {
		return firstPersonPass;
	}

	public static void setFirstPersonPass(boolean pass) {
		firstPersonPass = pass;
	}
}
