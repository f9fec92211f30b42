// Stand-in for GeckoLib 4's software.bernie.geckolib.util.GeckoLibUtil: makes an animatable's instance cache.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
	private GeckoLibUtil() {
	}

	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return new AnimatableInstanceCache(animatable);
	}

	/**
	 * The flag is ignored in this stub, unlike GeckoLib, where it skips the check on the
	 * animatable's type.
	 */
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable, boolean skipAnimatableCheck) {
		return new AnimatableInstanceCache(animatable);
	}
}
