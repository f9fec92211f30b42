/*
 * Draws the Suna chunin entity with GeckoLib from SunaChuninModel and adds two render layers: one
 * for worn armor and one for items in either hand. The armor layer answers three questions for
 * each bone by switching on the bone's name: which stack, which equipment slot and which ModelPart
 * of the HumanoidModel it is given. All three switches must therefore use the model's bone names.
 * The item layer picks a stack per bone, then draws it under a rotation, and preRender fixes both
 * scale fields at 1.0 before GeckoLib runs.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.SunaChuninEntity;
import net.mcreator.narutoto.entity.model.SunaChuninModel;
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

public class SunaChuninRenderer extends GeoEntityRenderer<SunaChuninEntity> {

    public SunaChuninRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SunaChuninModel());
        // Set after super returns, so 0.5f replaces whatever the inherited constructor left in
        // f_114477_.
        this.f_114477_ = 0.5f;

        // Armor Layer
        this.addRenderLayer(new ItemArmorGeoLayer<SunaChuninEntity>(this) {
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, SunaChuninEntity animatable) {
                // Switching on a null String throws NullPointerException, so a null bone or name
                // returns null first; names not listed below also return null, so those bones get
                // no armor stack.
                if (bone == null || bone.getName() == null) return null;
                return switch (bone.getName()) {
                    case "Head", "hat", "armorHead" -> helmetStack;
                    // The arm bones share chestplateStack with the body, so one chestplate covers
                    // the torso and both arms.
                    case "Body", "RightArm", "LeftArm", "armorBody", "armorRightArm", "armorLeftArm" -> chestplateStack;
                    case "RightLeg", "LeftLeg", "armorRightLeg", "armorLeftLeg" -> leggingsStack;
                    case "RightLeg2", "LeftLeg2", "armorRightBoot", "armorLeftBoot" -> bootsStack;
                    default -> null;
                };
            }

            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, SunaChuninEntity animatable) {
                if (bone == null || bone.getName() == null)
                    return super.getEquipmentSlotForBone(bone, stack, animatable);

                // Only head, body, leg and boot names get a fixed slot here. "hat" and the arm
                // bones, which do get stacks above, fall to the default and take the superclass's
                // slot. For example, "armorRightBoot" gives FEET.
                return switch (bone.getName()) {
                    case "Head", "armorHead" -> EquipmentSlot.HEAD;
                    case "Body", "armorBody" -> EquipmentSlot.CHEST;
                    case "RightLeg", "LeftLeg", "armorRightLeg", "armorLeftLeg" -> EquipmentSlot.LEGS;
                    case "RightLeg2", "LeftLeg2", "armorRightBoot", "armorLeftBoot" -> EquipmentSlot.FEET;
                    default -> super.getEquipmentSlotForBone(bone, stack, animatable);
                };
            }

            @Override
            protected ModelPart getModelPartForBone(
                    GeoBone bone,
                    EquipmentSlot slot,
                    ItemStack stack,
                    SunaChuninEntity animatable,
                    HumanoidModel<?> baseModel
            ) {
                if (bone == null || bone.getName() == null)
                    return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);

                // A bone and its armor twin share one part; for example, "RightArm" and
                // "armorRightArm" both resolve to f_102811_.
                return switch (bone.getName()) {
                    case "Head", "hat", "armorHead" -> baseModel.f_102808_;
                    case "Body", "armorBody" -> baseModel.f_102810_;
                    case "RightArm", "armorRightArm" -> baseModel.f_102811_;
                    case "LeftArm", "armorLeftArm" -> baseModel.f_102812_;
                    // Leg and boot bones on the same side share a part, so "RightLeg2" follows
                    // f_102813_ just as "RightLeg" does.
                    case "RightLeg", "RightLeg2", "armorRightLeg", "armorRightBoot" -> baseModel.f_102813_;
                    case "LeftLeg", "LeftLeg2", "armorLeftLeg", "armorLeftBoot" -> baseModel.f_102814_;
                    default -> super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                };
            }
        });

        // Item Layer (handheld items)
        this.addRenderLayer(new BlockAndItemGeoLayer<SunaChuninEntity>(this) {
            @Override
            protected ItemStack getStackForBone(GeoBone bone, SunaChuninEntity entity) {
                // Only "itemMainHand" and "itemOffHand" get a stack, read from the entity with the
                // matching InteractionHand; every other bone gets ItemStack.f_41583_.
                return "itemMainHand".equals(bone.getName())
                        ? entity.m_21120_(InteractionHand.MAIN_HAND)
                        : "itemOffHand".equals(bone.getName())
                        ? entity.m_21120_(InteractionHand.OFF_HAND)
                        : ItemStack.f_41583_;
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, SunaChuninEntity entity,
                                              MultiBufferSource buffer, float partialTick, int packedLight, int packedOverlay) {
                // Returns before poseStack is touched, so the m_85836_/m_85849_ pair is entered
                // only for stacks that pass this check.
                if (stack.m_41619_()) return;

                // Paired with the m_85849_ at the end, which runs on every path from here, even
                // when the name matches neither hand, so the -90f rotation stays local to this
                // bone.
                poseStack.m_85836_();
                boolean isMain = "itemMainHand".equals(bone.getName());
                boolean isOff = "itemOffHand".equals(bone.getName());
                Minecraft mc = Minecraft.m_91087_();

                if (isMain) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
                    mc.m_91291_().m_269128_(
                            stack,
                            ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                            packedLight,
                            packedOverlay,
                            poseStack,
                            buffer,
                            entity.m_9236_(),
                            entity.m_19879_()
                    );
                } else if (isOff) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
                    // The off hand uses a different call, m_269491_, which also takes the entity
                    // and a true flag, and draws with THIRD_PERSON_LEFT_HAND after the same
                    // rotation.
                    mc.m_91291_().m_269491_(
                            entity,
                            stack,
                            ItemDisplayContext.THIRD_PERSON_LEFT_HAND,
                            true,
                            poseStack,
                            buffer,
                            entity.m_9236_(),
                            packedLight,
                            packedOverlay,
                            entity.m_19879_()
                    );
                }

                poseStack.m_85849_();
            }
        });
    }

    @Override
    public RenderType getRenderType(SunaChuninEntity animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        // Built with RenderType.m_110473_ from the location that this.m_5478_ returns for the
        // entity.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, SunaChuninEntity entity, BakedGeoModel model,
                          MultiBufferSource bufferSource, VertexConsumer buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                          float r, float g, float b, float a) {
        // Keep the default scale
        this.scaleHeight = 1.0f;
        // Written on every call, re-renders included, before super.preRender, so the superclass
        // always sees 1.0 for both fields in this pass.
        this.scaleWidth = 1.0f;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick,
                packedLight, packedOverlay, r, g, b, a);
    }
}
