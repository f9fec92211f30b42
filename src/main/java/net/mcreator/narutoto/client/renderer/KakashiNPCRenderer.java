/*
 * Draws KakashiNPCEntity with KakashiNPCModel and adds one layer that renders the main-hand and
 * off-hand stacks on the bones named itemMainHand and itemOffHand. There is no armor layer, so
 * only held items are drawn over the model. preRender sets both scale fields to 1 on each frame,
 * and getRenderType takes its texture from m_5478_.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.entity.model.KakashiNPCModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class KakashiNPCRenderer extends GeoEntityRenderer<KakashiNPCEntity> {
	public KakashiNPCRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KakashiNPCModel());
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new BlockAndItemGeoLayer<KakashiNPCEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, KakashiNPCEntity animatable) {
				// Any bone other than these two returns ItemStack.f_41583_.
				if ("itemMainHand".equals(bone.getName())) {
					return animatable.m_21120_(InteractionHand.MAIN_HAND);
				} else if ("itemOffHand".equals(bone.getName())) {
					return animatable.m_21120_(InteractionHand.OFF_HAND);
				}
				return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, KakashiNPCEntity animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
				// Returning before m_85836_ keeps it matched with the m_85849_ at the end of the
				// method.
				if (stack.m_41619_()) return;
				poseStack.m_85836_();
				boolean isMainHand = "itemMainHand".equals(bone.getName());
				boolean isOffHand = "itemOffHand".equals(bone.getName());
				var mc = Minecraft.m_91087_();
				// The main hand goes through m_269128_ with THIRD_PERSON_RIGHT_HAND. The off hand
				// goes through m_269491_ with the entity, THIRD_PERSON_LEFT_HAND and true. Both
				// first rotate -90 about Axis.f_252529_.
				if (isMainHand) {
					// Rotasi untuk memegang item di tangan kanan
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));

					mc.m_91291_().m_269128_(
							stack,
							net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
							packedLight, packedOverlay,
							poseStack, bufferSource, animatable.m_9236_(), animatable.m_19879_()
					);
				} else if (isOffHand) {
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f)); // Rotasi khusus tangan kiri
					mc.m_91291_().m_269491_(
							animatable,
							stack,
							net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_LEFT_HAND,
							true,
							poseStack, bufferSource, animatable.m_9236_(), packedLight, packedOverlay, animatable.m_19879_()
					);
				}
				// Runs for every non-empty stack, including on a bone that matched neither name
				// and drew nothing.
				poseStack.m_85849_();
			}
		});
	}

	@Override
	public RenderType getRenderType(KakashiNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture parameter and uses m_5478_ for this entity instead.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, KakashiNPCEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
						  float red, float green, float blue, float alpha) {
		// A local of 1 is written to both scales on each frame before super.preRender reads them.
		float scale = 1;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
