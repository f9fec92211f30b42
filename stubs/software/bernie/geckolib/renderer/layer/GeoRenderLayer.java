// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.layer.GeoRenderLayer: a layer a Geo renderer calls during
// its pass (preRender, renderForBone for each bone, render); the base does nothing.
package software.bernie.geckolib.renderer.layer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
	protected final GeoRenderer<T> renderer;

	public GeoRenderLayer(GeoRenderer<T> entityRendererIn) {
		this.renderer = entityRendererIn;
	}

	public GeoModel<T> getGeoModel() {
		return this.renderer.getGeoModel();
	}

	public T getAnimatable() {
		return this.renderer.getAnimatable();
	}

	protected ResourceLocation getTextureResource(T animatable) {
		return this.renderer.getTextureLocation(animatable);
	}

	protected BakedGeoModel getDefaultBakedModel(T animatable) {
		return getGeoModel().getBakedModel(getGeoModel().getModelResource(animatable));
	}

	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {
	}

	public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {
	}

	public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {
	}
}
