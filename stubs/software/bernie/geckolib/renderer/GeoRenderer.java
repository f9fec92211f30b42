// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.GeoRenderer: the render pass shared by the Geo renderers.
// Nothing is drawn: it bakes (finds) the model, asks for the texture and render type, runs preRender, the animation pass
// (in the renderer's actuallyRender), each layer's preRender, renderForBone for every bone and render, then postRender.
package software.bernie.geckolib.renderer;

import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	T getAnimatable();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default List<GeoRenderLayer<T>> getRenderLayers() {
		return List.of();
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
		return getGeoModel().getRenderType(animatable, texture);
	}

	default int getPackedOverlay(T animatable, float u) {
		return OverlayTexture.f_118083_;
	}

	default long getInstanceId(T animatable) {
		return animatable.hashCode();
	}

	default void defaultRender(PoseStack poseStack, T animatable, @Nullable MultiBufferSource bufferSource, @Nullable RenderType renderType, @Nullable VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
		GeoModel<T> geoModel = getGeoModel();
		BakedGeoModel model = geoModel.getBakedModel(geoModel.getModelResource(animatable));
		if (renderType == null)
			renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
		int packedOverlay = getPackedOverlay(animatable, 0);
		// This stub has no pushPose/popPose and no pre- or post-render events. In GeckoLib the
		// pass runs inside pushPose/popPose, takes the buffer from bufferSource when none is
		// given, and is skipped when the pre-render event is cancelled.
		preRender(poseStack, animatable, model, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
		for (GeoRenderLayer<T> layer : getRenderLayers())
			layer.preRender(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
		actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
		for (GeoRenderLayer<T> layer : getRenderLayers())
			layer.render(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
		postRender(poseStack, animatable, model, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
	}

	default void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
	}

	default void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (GeoBone bone : List.copyOf(model.topLevelBones()))
			renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * No bone transforms are applied and no cubes are drawn here, while GeckoLib pushes the pose,
	 * applies the bone's transforms and draws its cubes unless the bone is hidden, then recurses.
	 */
	default void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!isReRender)
			for (GeoRenderLayer<T> layer : getRenderLayers())
				layer.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
		if (!bone.isHidingChildren())
			for (GeoBone child : List.copyOf(bone.getChildBones()))
				renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	default void postRender(PoseStack poseStack, T animatable, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
