// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.GeoEntityRenderer: an entity renderer whose render (m_7392_)
// runs the GeoRenderer pass (no drawing), with the entity's AnimationState for the model's controllers.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected final GeoModel<T> model;
	protected T animatable;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	@Override
	public T getAnimatable() {
		return this.animatable;
	}

	@Override
	public long getInstanceId(T animatable) {
		return animatable.m_19879_();
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	@Override
	public List<GeoRenderLayer<T>> getRenderLayers() {
		return this.renderLayers;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
		this.renderLayers.add(renderLayer);
		return this;
	}

	public GeoEntityRenderer<T> withScale(float scale) {
		return withScale(scale, scale);
	}

	public GeoEntityRenderer<T> withScale(float scaleWidth, float scaleHeight) {
		this.scaleWidth = scaleWidth;
		this.scaleHeight = scaleHeight;
		return this;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		this.animatable = entity;
		defaultRender(poseStack, entity, bufferSource, null, null, entityYaw, partialTick, packedLight);
	}

	/**
	 * This is empty here, while GeckoLib records the pose and scales it by the withScale factors,
	 * so in this stub those factors reach only the tracked bone positions.
	 */
	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
	}

	@Override
	public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!isReRender) {
			Vec3 motion = animatable.m_20184_();
			// In this stub limbSwing is always 0 and limbSwingAmount comes from horizontal speed:
			// 0.1 blocks per tick gives sqrt(0.01) * 4 = 0.4. GeckoLib reads both from the living
			// entity's walk animation, interpolated by the partial tick.
			float limbSwingAmount = Math.min(1f, (float) Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_) * 4f);
			float netHeadYaw = 0;
			if (animatable instanceof LivingEntity living) {
				netHeadYaw = (living.m_146908_() - living.f_20883_) % 360f;
				if (netHeadYaw >= 180f)
					netHeadYaw -= 360f;
				if (netHeadYaw < -180f)
					netHeadYaw += 360f;
			}
			float headPitch = animatable.m_146909_();
			AnimationState<T> animationState = new AnimationState<>(animatable, 0, limbSwingAmount, partialTick, limbSwingAmount >= 0.15f);
			animationState.setData(DataTickets.TICK, animatable.getTick(animatable));
			animationState.setData(DataTickets.ENTITY, animatable);
			// isChild is always false here, while GeckoLib passes whether a living entity is a
			// baby.
			animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(animatable.m_20159_(), false, -netHeadYaw, -headPitch));
			this.model.handleAnimations(animatable, getInstanceId(animatable), animationState);
		}
		GeoRenderer.super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	// A tracked bone's world position: the entity's position moved by the bone's offset
	@Override
	public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// GeckoLib builds this matrix from the pose stack, so bone and entity rotations count
		// there, while here they are ignored.
		if (bone.isTrackingMatrices()) {
			Vec3 pos = animatable.m_20182_();
			bone.setWorldSpaceMatrix(new Matrix4f().translation((float) pos.f_82479_ + bone.getPosX() / 16f * this.scaleWidth, (float) pos.f_82480_ + bone.getPosY() / 16f * this.scaleHeight,
					(float) pos.f_82481_ + bone.getPosZ() / 16f * this.scaleWidth));
		}
		GeoRenderer.super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	protected float getDeathMaxRotation(T animatable) {
		return 90f;
	}
}
