// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.TransformType: which part of a body part's transform is asked for.
package dev.kosmx.playerAnim.api;

public enum TransformType {
	POSITION, ROTATION, SCALE, BEND
}
