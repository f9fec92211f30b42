// Stand-in for GeckoLib 4's software.bernie.geckolib.model.GeoModel: the resources of an animatable and its animation pass
// (controllers' state handlers, then setCustomAnimations). Baked models are kept per model resource.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, BakedGeoModel> BAKED_MODELS = new HashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		// A resource not yet seen gets a new, empty model here, while GeckoLib reads baked models
		// from its loaded cache and throws when the resource is missing.
		BakedGeoModel model = BAKED_MODELS.computeIfAbsent(location, key -> new BakedGeoModel());
		this.processor.setActiveModel(model);
		return model;
	}

	public Optional<GeoBone> getBone(String name) {
		return Optional.ofNullable(this.processor.getBone(name));
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return this.processor;
	}

	/**
	 * Every call runs all controllers here, while GeckoLib's GeoModel returns early when the same
	 * instance is handled again within one frame.
	 */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		Double tick = animationState.getData(software.bernie.geckolib.constant.DataTickets.TICK);
		animationState.animationTick = tick == null ? animatable.getTick(animatable) : tick;
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(animationState);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}
