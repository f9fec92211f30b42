// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation: an emote's timing (no keyframes load).
package dev.kosmx.playerAnim.core.data;

public final class KeyframeAnimation {
	public final int beginTick;
	public final int endTick;
	public final int stopTick;
	public final boolean isInfinite;
	public final int returnToTick;

	public KeyframeAnimation(int beginTick, int endTick, int stopTick, boolean isInfinite, int returnToTick) {
		this.beginTick = beginTick;
		this.endTick = endTick;
		this.stopTick = stopTick;
		this.isInfinite = isInfinite;
		this.returnToTick = returnToTick;
	}

	public int getLength() {
		return this.stopTick;
	}

	public AnimationBuilder mutableCopy() {
		AnimationBuilder builder = new AnimationBuilder();
		builder.beginTick = this.beginTick;
		builder.endTick = this.endTick;
		builder.stopTick = this.stopTick;
		builder.isLooped = this.isInfinite;
		builder.returnTick = this.returnToTick;
		return builder;
	}

	public static class AnimationBuilder {
		public int beginTick;
		public int endTick;
		public int stopTick;
		public boolean isLooped;
		public int returnTick;

		public KeyframeAnimation build() {
			return new KeyframeAnimation(this.beginTick, this.endTick, this.stopTick, this.isLooped, this.returnTick);
		}
	}
}
