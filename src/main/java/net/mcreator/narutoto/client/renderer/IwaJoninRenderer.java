/*
 * Draws the IwaJonin entity with GeckoLib from an IwaJoninModel and attaches two render layers in
 * the constructor. The armor layer turns model bone names into worn armor stacks, equipment slots
 * and parts of the vanilla humanoid model. The item layer draws held items on the "itemMainHand"
 * and "itemOffHand" bones. Bone-name strings are the only link between the model and both layers,
 * so renaming a bone in the model means changing the matching cases here. Each frame, preRender
 * resets the width and height scale before GeckoLib's own preRender runs.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.mcreator.narutoto.entity.model.IwaJoninModel;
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

public class IwaJoninRenderer extends GeoEntityRenderer<IwaJoninEntity> {

    public IwaJoninRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new IwaJoninModel());
        this.f_114477_ = 0.5f;
        this.addRenderLayer(new ItemArmorGeoLayer<IwaJoninEntity>(this) {
            // Both the model's own bone names and the "armor"-prefixed names that
            // JigokudoFaceArmorRenderer gives its bones are accepted here. The four returned
            // stacks are fields inherited from ItemArmorGeoLayer. The same chestplate stack is
            // returned for "Body", "LeftArm" and "RightArm", and "hat" shares the helmet stack.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, IwaJoninEntity animatable) {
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
                // A null bone, a null name or any unlisted name, such as "itemMainHand", gets
                // null, so no armor stack is supplied for that bone.
                return null;
            }

            // Only leg, boot, body and head names get a slot here. "LeftArm", "RightArm", "hat"
            // and the two "armor" arm names receive a stack above but fall through to the
            // superclass here, as does every unlisted name. Example: "armorRightBoot" returns
            // FEET, while "RightArm" is answered by super.getEquipmentSlotForBone.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, IwaJoninEntity animatable) {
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

            // Chooses which field of baseModel the armor piece is lined up with. The leg and boot
            // bones of one side share a field (left to f_102814_, right to f_102813_), and "hat"
            // shares the head field f_102808_ with "Head". Unlisted names are answered by the
            // superclass.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, IwaJoninEntity animatable, HumanoidModel<?> baseModel) {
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
        // Only two bone names carry items; every other bone is given ItemStack.f_41583_ by
        // getStackForBone.
        this.addRenderLayer(new BlockAndItemGeoLayer<IwaJoninEntity>(this) {
            @Override
            protected ItemStack getStackForBone(GeoBone bone, IwaJoninEntity entity) {
                // Retrieve the items in the entity's hands for the relevant bone
                if ("itemMainHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.MAIN_HAND);
                } else if ("itemOffHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.OFF_HAND);
                } else {
                    return ItemStack.f_41583_;
                }
            }

            // The empty check returns before m_85836_, so m_85836_ and m_85849_ always run as a
            // pair; an early return placed after m_85836_ would skip m_85849_. A bone with neither
            // hand name still runs the pair but draws nothing.
            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, IwaJoninEntity entity, MultiBufferSource buffer, float partialTick, int packedLight, int packedOverlay) {
                // Skip rendering if the stack is empty
                if (stack.m_41619_()) return;

                poseStack.m_85836_();
                Minecraft mc = Minecraft.m_91087_();

                if ("itemMainHand".equals(bone.getName())) {
                    // Both hands apply the same -90 degree rotation about Axis.f_252529_, and the
                    // closing m_85849_ undoes it so it does not carry into later bones.
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f)); // Rotate for right hand
                    // The main hand uses m_269128_ with THIRD_PERSON_RIGHT_HAND; the off hand
                    // below uses m_269491_, which also takes the entity and a true flag, with
                    // THIRD_PERSON_LEFT_HAND.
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
     * The texture argument is ignored; the location is fetched again with m_5478_(animatable) and
     * handed to RenderType.m_110473_.
     */
    @Override
    public RenderType getRenderType(IwaJoninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, IwaJoninEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        // These inherited scale fields are written on every frame before super.preRender reads
        // them; 1.0f on both axes keeps the model at its modelled size.
        scaleHeight = 1.0f;
        scaleWidth = 1.0f;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, r, g, b, a);
    }

}
