/*
 * Draws the CloneNewEntity through a GeckoLib model with three render layers registered in order.
 * The first is the head eye overlay from CloneNewEyeRenderProcedure. The second is an armor layer
 * that maps bone names to armor stacks, slots and parts of a vanilla humanoid model. The third is
 * an item layer for the two hand bones. The layers only override lookups and drawing, and the
 * superclass decides when each one runs. On each frame preRender fixes the scale before the
 * superclass continues, getRenderType ignores its texture argument, and the maximum death rotation
 * is zero.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.entity.model.CloneNewModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;
import software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer;

/**
 * Renderer for {@link CloneNewEntity}, with an eye layer, armor and held items.
 */
public class CloneNewRenderer extends GeoEntityRenderer<CloneNewEntity> {
    public CloneNewRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CloneNewModel());
        this.f_114477_ = 0.5F;
        // Registered before the armor and item layers. It acts only on the bone named head, in any
        // case, and reads the owner's variables on every call.
        this.addRenderLayer(new CloneNewEyeRenderProcedure(this));
        this.addRenderLayer(new ItemArmorGeoLayer<CloneNewEntity>(this) {
            // Assigns one of the layer's four cached stacks per bone. The arm bones share the
            // chestplate stack with Body, and the second leg segments take the boots. A null bone,
            // a null name or any unlisted name yields null, so that bone shows no armor.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, CloneNewEntity animatable) {
                if (bone == null || bone.getName() == null)
                    return null;
                switch (bone.getName()) {
                    case "armorHead" :
                    case "hat" :
                    case "Head" :
                        return this.helmetStack;
                    case "armorBody" :
                    case "Body" :
                    case "armorRightArm" :
                    case "RightArm" :
                    case "armorLeftArm" :
                    case "LeftArm" :
                        return this.chestplateStack;
                    case "armorLeftLeg" :
                    case "LeftLeg" :
                    case "armorRightLeg" :
                    case "RightLeg" :
                        return this.leggingsStack;
                    case "armorRightBoot" :
                    case "RightLeg2" :
                    case "armorLeftBoot" :
                    case "LeftLeg2" :
                        return this.bootsStack;
                }
                return null;
            }

            // Fixed slots exist only for the names listed here. The hat bone and the arm bones,
            // although given stacks above, fall through to the superclass's choice, as does a null
            // bone or name.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, CloneNewEntity animatable) {
                if (bone == null || bone.getName() == null)
                    return super.getEquipmentSlotForBone(bone, stack, animatable);
                switch (bone.getName()) {
                    case "armorHead" :
                    case "Head" :
                        return EquipmentSlot.HEAD;
                    case "armorLeftBoot" :
                    case "LeftLeg2" :
                    case "armorRightBoot" :
                    case "RightLeg2" :
                        return EquipmentSlot.FEET;
                    case "armorBody" :
                    case "Body" :
                        return EquipmentSlot.CHEST;
                    case "armorLeftLeg" :
                    case "LeftLeg" :
                    case "armorRightLeg" :
                    case "RightLeg" :
                        return EquipmentSlot.LEGS;
                }
                return super.getEquipmentSlotForBone(bone, stack, animatable);
            }

            // Returns the part of the base humanoid model for each bone. Each boot bone shares the
            // leg part of its own side: RightLeg2 and RightLeg both give f_102813_. Other names
            // defer to the superclass.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, CloneNewEntity animatable, HumanoidModel<?> baseModel) {
                if (bone == null || bone.getName() == null)
                    return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                switch (bone.getName()) {
                    case "armorHead" :
                    case "hat" :
                    case "Head" :
                        return baseModel.f_102808_;
                    case "armorBody" :
                    case "Body" :
                        return baseModel.f_102810_;
                    case "armorRightArm" :
                    case "RightArm" :
                        return baseModel.f_102811_;
                    case "armorLeftArm" :
                    case "LeftArm" :
                        return baseModel.f_102812_;
                    case "armorLeftLeg" :
                    case "LeftLeg" :
                    case "armorLeftBoot" :
                    case "LeftLeg2" :
                        return baseModel.f_102814_;
                    case "armorRightLeg" :
                    case "RightLeg" :
                    case "armorRightBoot" :
                    case "RightLeg2" :
                        return baseModel.f_102813_;
                }
                return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
            }
        });
        this.addRenderLayer(new BlockAndItemGeoLayer<CloneNewEntity>(this) {
            // The two hand bones get the entity's held stack for the matching hand. Any other bone
            // gets ItemStack.f_41583_.
            @Override
            protected ItemStack getStackForBone(GeoBone bone, CloneNewEntity animatable) {
                if ("itemMainHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.MAIN_HAND);
                if ("itemOffHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.OFF_HAND);
                return ItemStack.f_41583_;
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, CloneNewEntity animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // Returns before the pose stack changes when m_41619_ is true, which keeps the
                // m_85836_ and m_85849_ calls balanced.
                if (stack.m_41619_())
                    return;
                // The closing m_85849_ also runs for bones that match neither hand name, even
                // though nothing is drawn for them.
                poseStack.m_85836_();
                boolean handFlag = "itemMainHand".equals(bone.getName());
                boolean offhandFlag = "itemOffHand".equals(bone.getName());
                Minecraft mc = Minecraft.m_91087_();
                // Both hands apply the same -90 value via Axis.f_252529_. The main hand then draws
                // through m_269128_ as THIRD_PERSON_RIGHT_HAND. The off hand draws through
                // m_269491_ with the entity, a true flag and THIRD_PERSON_LEFT_HAND.
                if (handFlag) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
                    mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, bufferSource, animatable.m_9236_(), animatable.m_19879_());
                } else if (offhandFlag) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
                    mc.m_91291_().m_269491_(animatable, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, animatable.m_9236_(), packedLight, packedOverlay, animatable.m_19879_());
                }
                poseStack.m_85849_();
            }
        });
    }

    /**
     * Builds the type with RenderType.m_110458_ from m_5478_(animatable), so the texture parameter
     * is not used.
     */
    @Override
    public RenderType getRenderType(CloneNewEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110458_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, CloneNewEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draw body at 94% height and width
        this.scaleHeight = 0.94f;
        this.scaleWidth = 0.94f;
        // Both fields are set on every call, right before super.preRender, so each pass runs with
        // 0.94 whatever they held before.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /** No tilt on death. */
    @Override
    protected float getDeathMaxRotation(CloneNewEntity animatable) {
        return 0.0F;
    }
}
