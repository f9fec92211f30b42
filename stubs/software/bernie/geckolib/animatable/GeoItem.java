// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.GeoItem: an animated item and its render provider.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.RenderUtils;

public interface GeoItem extends SingletonGeoAnimatable {
	/**
	 * Does nothing here, unlike GeckoLib, which records the item for server-to-client animation
	 * sync.
	 */
	static void registerSyncedAnimatable(GeoAnimatable animatable) {
	}

	// Holds whatever the item's createRenderer hands over (a RenderProvider)
	static Supplier<Object> makeRenderProvider(GeoItem item) {
		AtomicReference<Object> renderProvider = new AtomicReference<>();
		item.createRenderer(renderProvider::set);
		return renderProvider::get;
	}

	default boolean isPerspectiveAware() {
		return false;
	}

	@Override
	default double getTick(Object itemStack) {
		return RenderUtils.getCurrentTick();
	}
}
