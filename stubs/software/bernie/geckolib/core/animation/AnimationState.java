// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimationState: what a controller's state handler and
// GeoModel.setCustomAnimations see for one render of an animatable.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
	private final T animatable;
	private final float limbSwing;
	private final float limbSwingAmount;
	private final float partialTick;
	private final boolean isMoving;
	private final Map<DataTicket<?>, Object> extraData = new HashMap<>();
	protected AnimationController<T> controller;
	public double animationTick;

	public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
		this.animatable = animatable;
		this.limbSwing = limbSwing;
		this.limbSwingAmount = limbSwingAmount;
		this.partialTick = partialTick;
		this.isMoving = isMoving;
	}

	public double getAnimationTick() {
		return this.animationTick;
	}

	public T getAnimatable() {
		return this.animatable;
	}

	public float getLimbSwing() {
		return this.limbSwing;
	}

	public float getLimbSwingAmount() {
		return this.limbSwingAmount;
	}

	public float getPartialTick() {
		return this.partialTick;
	}

	public boolean isMoving() {
		return this.isMoving;
	}

	public AnimationController<T> getController() {
		return this.controller;
	}

	public AnimationState<T> withController(AnimationController<T> controller) {
		this.controller = controller;
		return this;
	}

	public Map<DataTicket<?>, ?> getExtraData() {
		return this.extraData;
	}

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> dataTicket) {
		return (D) this.extraData.get(dataTicket);
	}

	public <D> void setData(DataTicket<D> dataTicket, D data) {
		this.extraData.put(dataTicket, data);
	}

	public void setAnimation(RawAnimation animation) {
		getController().setAnimation(animation);
	}

	public PlayState setAndContinue(RawAnimation animation) {
		getController().setAnimation(animation);
		return PlayState.CONTINUE;
	}

	/**
	 * A null animation always gives false in this stub, while GeckoLib compares with
	 * Objects.equals, so null matches when nothing is playing.
	 */
	public boolean isCurrentAnimation(RawAnimation animation) {
		return animation != null && animation.equals(getController().getCurrentRawAnimation());
	}

	/**
	 * This stub matches when any stage of the current RawAnimation has the name, while GeckoLib
	 * checks only the name of the animation stage that is playing now.
	 */
	public boolean isCurrentAnimationStage(String name) {
		RawAnimation current = getController().getCurrentRawAnimation();
		return current != null && current.getAnimationStages().stream().anyMatch(stage -> stage.animationName().equals(name));
	}

	public void resetCurrentAnimation() {
		getController().forceAnimationReset();
	}

	public void setControllerSpeed(float speed) {
		getController().setAnimationSpeed(speed);
	}
}
