// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier: a cross-fade of a given
// length (no blending is drawn in the stand-in).
package dev.kosmx.playerAnim.api.layered.modifier;

public abstract class AbstractFadeModifier extends AbstractModifier {
	protected final int length;

	protected AbstractFadeModifier(int length) {
		this.length = length;
	}
}
