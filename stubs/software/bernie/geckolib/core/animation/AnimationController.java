// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimationController: runs its state handler when the
// renderer animates. No animation data loads, so a requested animation has no length: a looping or held last stage keeps
// the controller RUNNING, a play-once animation ends at once (STOPPED).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	protected int transitionLength;
	protected double animationSpeed = 1;
	protected RawAnimation currentRawAnimation;
	protected RawAnimation triggeredAnimation;
	protected State animationState = State.STOPPED;
	protected boolean needsAnimationReload = false;

	public AnimationController(T animatable, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", 0, animationHandler);
	}

	public AnimationController(T animatable, String name, AnimationStateHandler<T> animationHandler) {
		this(animatable, name, 0, animationHandler);
	}

	public AnimationController(T animatable, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", transitionTickTime, animationHandler);
	}

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		this.triggerableAnimations.put(name, animation);
		return this;
	}

	public AnimationController<T> transitionLength(int ticks) {
		this.transitionLength = ticks;
		return this;
	}

	public AnimationController<T> setAnimationSpeed(double speed) {
		this.animationSpeed = speed;
		return this;
	}

	public double getAnimationSpeed() {
		return this.animationSpeed;
	}

	public String getName() {
		return this.name;
	}

	public State getAnimationState() {
		return this.animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return this.currentRawAnimation;
	}

	public boolean isPlayingTriggeredAnimation() {
		return this.triggeredAnimation != null && !hasAnimationFinished();
	}

	public boolean hasAnimationFinished() {
		return this.currentRawAnimation != null && this.animationState == State.STOPPED;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (!this.needsAnimationReload && rawAnimation.equals(this.currentRawAnimation))
			return;
		this.currentRawAnimation = rawAnimation;
		this.needsAnimationReload = false;
		var stages = rawAnimation.getAnimationStages();
		// The state is set at once, while GeckoLib first passes through TRANSITIONING over
		// transitionLength ticks; transitionLength and animationSpeed are stored here but change
		// nothing.
		this.animationState = stages.get(stages.size() - 1).loopType().keepsRunning() ? State.RUNNING : State.STOPPED;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation anim = this.triggerableAnimations.get(animName);
		if (anim == null)
			return false;
		this.triggeredAnimation = anim;
		this.needsAnimationReload = true;
		// The trigger is applied at once, so a play-once animation has already finished when this
		// returns, while GeckoLib only marks it and plays it on the next process call.
		setAnimation(anim);
		return true;
	}

	public void forceAnimationReset() {
		this.needsAnimationReload = true;
	}

	public void stop() {
		this.animationState = State.STOPPED;
	}

	// Called by GeoModel.handleAnimations each time the animatable is rendered
	public void process(AnimationState<T> state) {
		state.withController(this);
		if (this.triggeredAnimation != null) {
			if (this.animationState != State.STOPPED)
				return;
			this.triggeredAnimation = null;
		}
		if (this.stateHandler.handle(state) == PlayState.STOP)
			stop();
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
