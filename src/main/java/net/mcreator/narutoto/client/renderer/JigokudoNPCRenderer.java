/*
 * Renders the JigokudoNPC entity through GeckoLib with a JigokudoNPCModel plus two layers added in
 * the constructor. One layer resolves armor per bone name: which stack, which equipment slot and
 * which vanilla humanoid part to align with. The other layer draws main-hand and off-hand items on
 * two named bones. Model bone names must match the string cases here for armor or items to appear.
 * preRender fixes both scale fields at 1.0f every frame, ahead of GeckoLib's preRender.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.entity.model.JigokudoNPCModel;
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

public class JigokudoNPCRenderer extends GeoEntityRenderer<JigokudoNPCEntity> {
    public JigokudoNPCRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new JigokudoNPCModel());
        this.f_114477_ = 0.5f;
        this.addRenderLayer(new ItemArmorGeoLayer<JigokudoNPCEntity>(this) {
            // Plain model names ("LeftLeg2", "Body") and the "armor"-prefixed names that
            // JigokudoFaceArmorRenderer assigns are handled alike. The four stacks come from
            // ItemArmorGeoLayer fields. Arm bones reuse chestplateStack and "hat" reuses
            // helmetStack.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, JigokudoNPCEntity animatable) {
                if (bone != null && bone.getName() != null) {
                    switch (bone.getName()) {
                        case "LeftLeg2", "RightLeg2", "armorLeftBoot", "armorRightBoot" -> {
                            return bootsStack;
                        }
                        case "LeftLeg", "RightLeg", "armorLeftLeg", "armorRightLeg" -> {
                            return leggingsStack;
                        }
                        case "Body", "LeftArm", "RightArm", "armorBody", "armorLeftArm", "armorRightArm" -> {
                            return chestplateStack;
                        }
                        case "Head", "hat", "armorHead" -> {
                            return helmetStack;
                        }
                    }
                }
                // Reached for a null bone, a null name or an unlisted name; returning null means
                // this bone gets no armor stack.
                return null;
            }

            // Arm bones and "hat" are absent from this switch even though getArmorItemForBone
            // gives them stacks, so their slot comes from super.getEquipmentSlotForBone, as does
            // any unlisted name. Example: "LeftLeg2" gives FEET, "Body" gives CHEST,
            // "armorLeftArm" defers to the superclass.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, JigokudoNPCEntity animatable) {
                if (bone != null && bone.getName() != null) {
                    switch (bone.getName()) {
                        case "LeftLeg2", "RightLeg2", "armorLeftBoot", "armorRightBoot" -> {
                            return EquipmentSlot.FEET;
                        }
                        case "LeftLeg", "armorLeftLeg", "RightLeg", "armorRightLeg" -> {
                            return EquipmentSlot.LEGS;
                        }
                        case "Body", "armorBody" -> {
                            return EquipmentSlot.CHEST;
                        }
                        case "Head", "armorHead" -> {
                            return EquipmentSlot.HEAD;
                        }
                    }
                }
                return super.getEquipmentSlotForBone(bone, stack, animatable);
            }

            // Left leg and left boot bones both resolve to f_102814_ and the right pair to
            // f_102813_; "hat" resolves to the same f_102808_ as "Head". Names outside these cases
            // defer to the superclass.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, JigokudoNPCEntity animatable, HumanoidModel<?> baseModel) {
                if (bone != null && bone.getName() != null) {
                    switch (bone.getName()) {
                        case "LeftLeg", "LeftLeg2", "armorLeftLeg", "armorLeftBoot" -> {
                            return baseModel.f_102814_;
                        }
                        case "RightLeg", "RightLeg2", "armorRightLeg", "armorRightBoot" -> {
                            return baseModel.f_102813_;
                        }
                        case "RightArm", "armorRightArm" -> {
                            return baseModel.f_102811_;
                        }
                        case "LeftArm", "armorLeftArm" -> {
                            return baseModel.f_102812_;
                        }
                        case "Body", "armorBody" -> {
                            return baseModel.f_102810_;
                        }
                        case "Head", "hat", "armorHead" -> {
                            return baseModel.f_102808_;
                        }
                    }
                }
                return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
            }
        });
        // Items are drawn only on "itemMainHand" and "itemOffHand"; getStackForBone returns
        // ItemStack.f_41583_ for all other bones.
        this.addRenderLayer(new BlockAndItemGeoLayer<JigokudoNPCEntity>(this) {
            @Override
            protected ItemStack getStackForBone(GeoBone bone, JigokudoNPCEntity entity) {
                // Retrieve the items in the entity's hands for the relevant bone
                if ("itemMainHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.MAIN_HAND);
                } else if ("itemOffHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.OFF_HAND);
                } else {
                    return ItemStack.f_41583_;
                }
            }

            // Keep the empty-stack return ahead of m_85836_: as written, m_85836_ and m_85849_
            // always execute together, and a return between them would skip m_85849_.
            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, JigokudoNPCEntity entity, MultiBufferSource buffer, float partialTick, int packedLight, int packedOverlay) {
                // Skip rendering if the stack is empty
                if (stack.m_41619_()) return;

                poseStack.m_85836_();
                Minecraft mc = Minecraft.m_91087_();

                if ("itemMainHand".equals(bone.getName())) {
                    // The -90 degree turn about Axis.f_252529_ is the same for both hands and is
                    // reverted by m_85849_, so it applies only to this item.
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f)); // Rotate for right hand
                    // Right hand renders via m_269128_ with THIRD_PERSON_RIGHT_HAND; the left hand
                    // uses m_269491_ with the entity, a true flag and THIRD_PERSON_LEFT_HAND.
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
     * Ignores the texture parameter and builds the type from m_5478_(animatable) through
     * RenderType.m_110473_.
     */
    @Override
    public RenderType getRenderType(JigokudoNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, JigokudoNPCEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        // Set before super.preRender so that call sees 1.0f on both axes, leaving the model at its
        // modelled size on every frame.
        scaleHeight = 1.0f;
        scaleWidth = 1.0f;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, r, g, b, a);
    }

}
