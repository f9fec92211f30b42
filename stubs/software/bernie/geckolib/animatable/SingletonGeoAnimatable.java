// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.SingletonGeoAnimatable: an animatable with one object for
// many instances (items), told apart by instance id, with a client render provider.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface SingletonGeoAnimatable extends GeoAnimatable {
	// Nothing to sync in one process
	static void registerSyncedAnimatable(GeoAnimatable animatable) {
	}

	/**
	 * Triggers locally on any side, while GeckoLib's version, called on the server, sends a packet
	 * to tracking clients instead.
	 */
	default void triggerAnim(Entity relatedEntity, long instanceId, @Nullable String controllerName, String animName) {
		AnimatableManager<GeoAnimatable> manager = getAnimatableInstanceCache().getManagerForId(instanceId);
		if (controllerName == null)
			manager.tryTriggerAnimation(animName);
		else
			manager.tryTriggerAnimation(controllerName, animName);
	}

	default void createRenderer(Consumer<Object> consumer) {
	}

	default Supplier<Object> getRenderProvider() {
		return null;
	}
}
