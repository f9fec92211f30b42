// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimationProcessor: gives the bones of the model
// last rendered by its GeoModel (null before any render).
package software.bernie.geckolib.core.animation;

import java.util.List;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationProcessor<T extends GeoAnimatable> {
	private BakedGeoModel activeModel;

	public void setActiveModel(BakedGeoModel model) {
		this.activeModel = model;
	}

	public GeoBone getBone(String boneName) {
		return this.activeModel == null ? null : this.activeModel.getBone(boneName).orElse(null);
	}

	/**
	 * Only the model's top-level bones come back here, while GeckoLib's processor returns every
	 * registered bone, child bones included.
	 */
	public List<GeoBone> getRegisteredBones() {
		return this.activeModel == null ? List.of() : this.activeModel.topLevelBones();
	}
}
