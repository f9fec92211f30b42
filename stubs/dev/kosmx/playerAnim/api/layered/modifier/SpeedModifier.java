// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier: plays the wrapped animation at
// `speed` ticks per tick (0 freezes it).
package dev.kosmx.playerAnim.api.layered.modifier;

public class SpeedModifier extends AbstractModifier {
	public float speed;
	private float shiftedTicks;

	public SpeedModifier(float speed) {
		this.speed = speed;
	}

	public SpeedModifier() {
		this(1);
	}

	@Override
	public void tick() {
		this.shiftedTicks += this.speed;
		while (this.shiftedTicks >= 1) {
			this.shiftedTicks -= 1;
			super.tick();
		}
	}
}
