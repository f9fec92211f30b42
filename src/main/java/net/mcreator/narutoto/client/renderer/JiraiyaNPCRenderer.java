/*
 * Renders the JiraiyaNPC entity through GeckoLib with a JiraiyaNPCModel and a single item layer.
 * That layer draws what the entity holds on the "itemMainHand" and "itemOffHand" bones. Unlike the
 * other NPC renderers in this package, no armor layer is registered here. preRender sets both
 * scale fields from one local value each frame before GeckoLib's preRender.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.entity.model.JiraiyaNPCModel;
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

public class JiraiyaNPCRenderer extends GeoEntityRenderer<JiraiyaNPCEntity> {


    public JiraiyaNPCRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new JiraiyaNPCModel());
        this.f_114477_ = 0.5f;
        // Only the two hand bone names map to held items; any other bone gets ItemStack.f_41583_
        // from getStackForBone.
        this.addRenderLayer(new BlockAndItemGeoLayer<JiraiyaNPCEntity>(this) {
            @Override
            protected ItemStack getStackForBone(GeoBone bone, JiraiyaNPCEntity entity) {
                // Retrieve the items in the entity's hands for the relevant bone
                if ("itemMainHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.MAIN_HAND);
                } else if ("itemOffHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.OFF_HAND);
                } else {
                    return ItemStack.f_41583_;
                }
            }

            // The empty check sits before m_85836_ so that m_85836_ and m_85849_ always run as a
            // pair. A bone with neither hand name still runs the pair but draws nothing.
            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, JiraiyaNPCEntity entity, MultiBufferSource buffer, float partialTick, int packedLight, int packedOverlay) {
                // Skip rendering if the stack is empty
                if (stack.m_41619_()) return;

                poseStack.m_85836_();
                Minecraft mc = Minecraft.m_91087_();

                if ("itemMainHand".equals(bone.getName())) {
                    // Each hand gets the same -90 degree rotation about Axis.f_252529_, which the
                    // closing m_85849_ reverts. The main hand uses m_269128_ with
                    // THIRD_PERSON_RIGHT_HAND, and the off hand uses m_269491_ with
                    // THIRD_PERSON_LEFT_HAND.
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f)); // Rotate for right hand
                    mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, buffer, entity.m_9236_(), entity.m_19879_());
                } else if ("itemOffHand".equals(bone.getName())) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f)); // Rotate for left hand
                    mc.m_91291_().m_269491_(entity, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, buffer, entity.m_9236_(), packedLight, packedOverlay, entity.m_19879_());
                }

                // Pop the pose stack to revert transformations
                poseStack.m_85849_();
            }
        });
    }

    /**
     * The texture argument goes unused; m_5478_(animatable) supplies the location passed to
     * RenderType.m_110473_.
     */
    @Override
    public RenderType getRenderType(JiraiyaNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, JiraiyaNPCEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // One local drives both axes, so changing it resizes the model uniformly: 1.0f keeps its
        // size, while 2.0f would double both width and height.
        float scaleAmount = 1.0f;
        scaleHeight = scaleAmount;
        scaleWidth = scaleAmount;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

}
