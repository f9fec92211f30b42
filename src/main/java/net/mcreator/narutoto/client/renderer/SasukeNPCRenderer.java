/*
 * Draws the Sasuke NPC entity through GeckoLib using SasukeNPCModel, with one extra layer that
 * draws the items in the entity's main hand and off hand at the itemMainHand and itemOffHand
 * bones. No armor layer is added here. Each frame the render type is rebuilt from the entity's
 * texture, and the scale is reset to 1 before the parent's pre-render step.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.entity.model.SasukeNPCModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class SasukeNPCRenderer extends GeoEntityRenderer<SasukeNPCEntity> {

	public SasukeNPCRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SasukeNPCModel());
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new BlockAndItemGeoLayer<SasukeNPCEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, SasukeNPCEntity animatable) {
				// Retrieve the items in the entity's hands for the relevant bone
				if ("itemMainHand".equals(bone.getName()))
					return animatable.m_21120_(InteractionHand.MAIN_HAND);
				if ("itemOffHand".equals(bone.getName()))
					return animatable.m_21120_(InteractionHand.OFF_HAND);
				// Bones other than the two hand bones get the empty stack, so only those two bones
				// ever show an item.
				return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, SasukeNPCEntity animatable, MultiBufferSource bufferSource, float partialTick,
					int packedLight, int packedOverlay) {
				// Returns before the push below, keeping pushes and pops paired when a hand is
				// empty.
				if (stack.m_41619_())
					return;

				// Apply any transformations needed to yield desired results
				poseStack.m_85836_();
				boolean isMain = "itemMainHand".equals(bone.getName());
				boolean isOff = "itemOffHand".equals(bone.getName());

				Minecraft mc = Minecraft.m_91087_();
				// Both branches rotate the same way but call different item-renderer methods. The
				// off hand passes the entity, the left-hand context and a true flag; the main hand
				// passes only the right-hand context. A bone matching neither name is pushed and
				// popped with nothing drawn.
				if (isMain) {

					// Rotate the stack so that it points outwards from the hand in the right direction
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));

					// Render the stack for the relevant bone
					mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, bufferSource, animatable.m_9236_(),
							animatable.m_19879_());
				} else if (isOff) {

					// Rotate the stack so that it points outwards from the hand in the right direction
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));

					// Render the stack for the relevant bone
					mc.m_91291_().m_269491_(animatable, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, animatable.m_9236_(), packedLight, packedOverlay,
							animatable.m_19879_());
				}
				// Pops the pose pushed above, so the rotation stays local to this bone and does
				// not reach later ones.
				poseStack.m_85849_();
			}
		});
	}

	@Override
	public RenderType getRenderType(SasukeNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is not used; this renderer's m_5478_ for the entity picks the
		// texture instead.
		return RenderType.m_110458_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, SasukeNPCEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Set before super.preRender reads them; 1.0 for both keeps the model at its modeled size.
		this.scaleHeight = 1.0f;
		this.scaleWidth = 1.0f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
