// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.TransformType: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.api;

public enum TransformType {
	;
}
