// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimatableManager: the controllers one animatable
// instance registered, and its extra data.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;

/**
 * This stub keeps no last update time or first-tick flag, both of which GeckoLib's manager tracks
 * for its renderers.
 */
public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> animationControllers;
	private final Map<DataTicket<?>, Object> extraData = new HashMap<>();

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
		animatable.registerControllers(registrar);
		this.animationControllers = new LinkedHashMap<>();
		for (AnimationController<?> controller : registrar.controllers())
			this.animationControllers.put(controller.getName(), (AnimationController<T>) controller);
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return this.animationControllers;
	}

	public void addController(AnimationController<T> controller) {
		this.animationControllers.put(controller.getName(), controller);
	}

	public void removeController(String name) {
		this.animationControllers.remove(name);
	}

	public <D> void setData(DataTicket<D> dataTicket, D data) {
		this.extraData.put(dataTicket, data);
	}

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> dataTicket) {
		return (D) this.extraData.get(dataTicket);
	}

	public void tryTriggerAnimation(String animName) {
		for (AnimationController<?> controller : this.animationControllers.values())
			if (controller.tryTriggerAnimation(animName))
				return;
	}

	public void tryTriggerAnimation(String controllerName, String animName) {
		AnimationController<?> controller = this.animationControllers.get(controllerName);
		if (controller != null)
			controller.tryTriggerAnimation(animName);
	}

	public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
		public ControllerRegistrar add(AnimationController<?>... controllers) {
			this.controllers.addAll(List.of(controllers));
			return this;
		}

		public ControllerRegistrar remove(String name) {
			this.controllers.removeIf(controller -> controller.getName().equals(name));
			return this;
		}
	}
}
