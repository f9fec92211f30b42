/*
 * Draws the Chunin clone entity through a GeckoLib model and adds two render layers in the
 * constructor. The armor layer matches bone names to one of four armor stacks, to an equipment
 * slot and to a part of a vanilla humanoid model. The item layer draws whatever the entity holds
 * on the bones named itemMainHand and itemOffHand. Both layers are anonymous subclasses that only
 * override lookups and drawing, so the superclass decides when each one runs for a bone. On each
 * frame preRender sets the model scale to 1 before the superclass continues, and getRenderType
 * builds its type from m_5478_(animatable) rather than from the texture argument.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.ChuninCloneEntity;
import net.mcreator.narutoto.entity.model.ChuninCloneModel;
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

public class ChuninCloneRenderer extends GeoEntityRenderer<ChuninCloneEntity> {
    public ChuninCloneRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ChuninCloneModel());
        this.f_114477_ = 0.5F;
        this.addRenderLayer(new ItemArmorGeoLayer<ChuninCloneEntity>(this) {
            // Picks which of the layer's four cached stacks belongs to a bone. The arm bones share
            // the chestplate stack with Body, and the second leg segments (RightLeg2, LeftLeg2)
            // take the boots. A null bone, a null name or any unlisted name returns null, so that
            // bone gets no armor.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, ChuninCloneEntity animatable) {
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

            // Only the names listed here are given a fixed slot. The hat bone and the arm bones do
            // receive stacks above, but they have no case here, so their slot comes from the
            // superclass, as it does for a null bone or name.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, ChuninCloneEntity animatable) {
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

            // Maps each bone to a part of the base humanoid model. Boot bones reuse the leg part
            // of their own side, so LeftLeg2 and LeftLeg both resolve to f_102814_, and RightLeg2
            // and RightLeg both resolve to f_102813_. Unlisted names defer to the superclass.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, ChuninCloneEntity animatable, HumanoidModel<?> baseModel) {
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
        this.addRenderLayer(new BlockAndItemGeoLayer<ChuninCloneEntity>(this) {
            // Returns the entity's held stack for the two hand bones, chosen by hand. Every other
            // bone gets the ItemStack.f_41583_ constant.
            @Override
            protected ItemStack getStackForBone(GeoBone bone, ChuninCloneEntity animatable) {
                if ("itemMainHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.MAIN_HAND);
                if ("itemOffHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.OFF_HAND);
                return ItemStack.f_41583_;
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, ChuninCloneEntity animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // Stacks for which m_41619_ is true return before the pose stack is touched, so no
                // m_85836_ call is left without its closing m_85849_.
                if (stack.m_41619_())
                    return;
                // This call is paired with m_85849_ at the end. Both run for every bone that is
                // not skipped, including bones that match neither hand name and so draw nothing.
                poseStack.m_85836_();
                boolean handFlag = "itemMainHand".equals(bone.getName());
                boolean offhandFlag = "itemOffHand".equals(bone.getName());
                Minecraft mc = Minecraft.m_91087_();
                // Both hands get the same -90 value through Axis.f_252529_. The main hand draws
                // with THIRD_PERSON_RIGHT_HAND via m_269128_. The off hand uses m_269491_, which
                // also takes the entity and a true flag, with THIRD_PERSON_LEFT_HAND.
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
     * Ignores the texture parameter and builds the type with RenderType.m_110458_ from
     * m_5478_(animatable), the same factory CloneNewEyeRenderProcedure uses for its quad.
     */
    @Override
    public RenderType getRenderType(ChuninCloneEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110458_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, ChuninCloneEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Both scale fields are assigned on every call, just before super.preRender, so this
        // renderer always hands 1 to the superclass for width and height. CloneNewRenderer does
        // the same with 0.94.
        this.scaleHeight = 1f;
        this.scaleWidth = 1f;
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
