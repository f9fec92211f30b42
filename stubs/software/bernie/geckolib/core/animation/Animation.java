// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.Animation: only its LoopType (no animation data loads).
package software.bernie.geckolib.core.animation;

public final class Animation {
	private Animation() {
	}

	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP;

		// A stage that repeats or holds keeps its controller running
		public boolean keepsRunning() {
			return this == LOOP || this == HOLD_ON_LAST_FRAME;
		}
	}
}
