/*
 * Builds all resource paths in the narutoto namespace from one asset name: the same model and
 * animation for every entity, and a texture chosen per entity by the texture function at each
 * call. Renderers create one instance and hand it to GeckoLib, which asks for the resources and
 * calls setCustomAnimations during rendering.
 */
package net.mcreator.narutoto.client.renderer;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * GeckoLib model for the entities that have no model class of their own: geo/<asset>.geo.json,
 * animations/<asset>.animation.json and the texture the entity names (its synced texture).
 */
public class AssetGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
	/**
	 * Base name for both files; for example, "npc" gives geo/npc.geo.json and
	 * animations/npc.animation.json.
	 */
	private final String asset;
	/**
	 * Applied again on every texture lookup, so a change in the entity's returned name shows up
	 * without rebuilding the model.
	 */
	private final Function<T, String> texture;

	public AssetGeoModel(String asset, Function<T, String> texture) {
		this.asset = asset;
		this.texture = texture;
	}

	@Override
	public ResourceLocation getAnimationResource(T entity) {
		return new ResourceLocation("narutoto", "animations/" + asset + ".animation.json");
	}

	@Override
	public ResourceLocation getModelResource(T entity) {
		return new ResourceLocation("narutoto", "geo/" + asset + ".geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(T entity) {
		// For example, a returned name "bandit" resolves to narutoto:textures/entities/bandit.png.
		// The function result is used as it is, with no check.
		return new ResourceLocation("narutoto", "textures/entities/" + texture.apply(entity) + ".png");
	}

	@Override
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		// The head follows where the entity looks, as in the npc models
		CoreGeoBone head = getAnimationProcessor().getBone("Head");
		EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
		// A model without a bone named Head, or a frame without entity data, skips the rotation
		// entirely.
		if (head != null && entityData != null) {
			// When m_91104_ on the client instance is true, this is 0, so both rotations become 0
			// instead of tracking the look direction.
			int unpausedMultiplier = !Minecraft.m_91087_().m_91104_() ? 1 : 0;
			// 0.017453292 converts degrees to radians; a head pitch of 90 gives about 1.5708.
			head.setRotX(entityData.headPitch() * 0.017453292F * unpausedMultiplier);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F * unpausedMultiplier);
		}
	}
}
