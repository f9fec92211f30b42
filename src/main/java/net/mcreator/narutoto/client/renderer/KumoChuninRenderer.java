/*
 * Draws the Kumo chunin entity through a GeckoLib model and adds two render layers, one for worn
 * armor and one for held items. The armor layer maps each bone name to a stack, an equipment slot
 * and a part of the vanilla humanoid model, and all three use the same naming scheme. The
 * held-item layer gives a stack only to the two hand bones and draws it under a temporary rotated
 * pose. The body is drawn with a render type built from the entity's texture, and both scale
 * fields are reset to 1.0 before each render.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.model.KumoChuninModel;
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

public class KumoChuninRenderer extends GeoEntityRenderer<KumoChuninEntity> {

    /**
     * Gives a new KumoChuninModel to the GeckoLib base and registers the armor layer, then the
     * held-item layer; both layers are anonymous subclasses that only change how bones are matched
     * and, for held items, how the stack is drawn.
     */
    public KumoChuninRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new KumoChuninModel());
        this.f_114477_ = 0.5f;

        /* 1) GeckoLib-standard layer for armor rendering */
        this.addRenderLayer(new ItemArmorGeoLayer<KumoChuninEntity>(this) {
            // Returns one of the four stacks kept by the layer. "Body" and the four arm bones all
            // share chestplateStack, and the legs split so that "RightLeg" gives leggingsStack
            // while "RightLeg2" or "armorRightBoot" gives bootsStack. Null input or an unknown
            // name yields null.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, KumoChuninEntity animatable) {
                // Guards the switch, which would throw NullPointerException on a null name.
                if (bone == null || bone.getName() == null) return null;
                switch (bone.getName()) {
                    case "Head": case "hat": case "armorHead":
                        return this.helmetStack;
                    case "Body": case "LeftArm": case "RightArm":
                    case "armorBody": case "armorLeftArm": case "armorRightArm":
                        return this.chestplateStack;
                    case "LeftLeg": case "RightLeg": case "armorLeftLeg": case "armorRightLeg":
                        return this.leggingsStack;
                    case "LeftLeg2": case "RightLeg2": case "armorLeftBoot": case "armorRightBoot":
                        return this.bootsStack;
                    default:
                        return null;
                }
            }

            // Sorts bones into HEAD, CHEST, LEGS or FEET; for example, "LeftLeg2" gives FEET. The
            // arm bones and "hat" are not in this switch and defer to the parent, as null input
            // does.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, KumoChuninEntity animatable) {
                if (bone == null || bone.getName() == null) return super.getEquipmentSlotForBone(bone, stack, animatable);
                switch (bone.getName()) {
                    case "Head": case "armorHead":
                        return EquipmentSlot.HEAD;
                    case "Body": case "armorBody":
                        return EquipmentSlot.CHEST;
                    case "LeftLeg": case "armorLeftLeg":
                    case "RightLeg": case "armorRightLeg":
                        return EquipmentSlot.LEGS;
                    case "LeftLeg2": case "RightLeg2":
                    case "armorLeftBoot": case "armorRightBoot":
                        return EquipmentSlot.FEET;
                    default:
                        return super.getEquipmentSlotForBone(bone, stack, animatable);
                }
            }

            // Picks the baseModel part that the piece follows. The head bones, including "hat",
            // use f_102808_. Each leg shares its part with its boot, so "LeftLeg", "LeftLeg2",
            // "armorLeftLeg" and "armorLeftBoot" all return f_102814_. Anything else goes to the
            // parent.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot,
                                                    ItemStack stack, KumoChuninEntity animatable,
                                                    HumanoidModel<?> baseModel) {
                if (bone == null || bone.getName() == null) return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                switch (bone.getName()) {
                    case "Head": case "armorHead": case "hat":
                        return baseModel.f_102808_;
                    case "Body": case "armorBody":
                        return baseModel.f_102810_;
                    case "RightArm": case "armorRightArm":
                        return baseModel.f_102811_;
                    case "LeftArm": case "armorLeftArm":
                        return baseModel.f_102812_;
                    case "RightLeg": case "RightLeg2": case "armorRightLeg": case "armorRightBoot":
                        return baseModel.f_102813_;
                    case "LeftLeg": case "LeftLeg2": case "armorLeftLeg": case "armorLeftBoot":
                        return baseModel.f_102814_;
                    default:
                        return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                }
            }
        });

        /* 2) GeckoLib-standard layer for held items */
        this.addRenderLayer(new BlockAndItemGeoLayer<KumoChuninEntity>(this) {
            // The main-hand and off-hand bones read the entity's item through m_21120_ with the
            // matching hand, and every other bone gets ItemStack.f_41583_. Putting the literal
            // first lets a nameless bone compare as false instead of throwing.
            @Override
            protected ItemStack getStackForBone(GeoBone bone, KumoChuninEntity animatable) {
                if ("itemMainHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.MAIN_HAND);
                if ("itemOffHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.OFF_HAND);
                return ItemStack.f_41583_;
            }

            // Both hands apply the same -90 rotation about Axis.f_252529_. The main hand is then
            // drawn with m_269128_ and THIRD_PERSON_RIGHT_HAND, and the off hand with m_269491_,
            // passing the entity, THIRD_PERSON_LEFT_HAND and true.
            @Override
            protected void renderStackForBone(PoseStack poseStack,
                                              GeoBone bone,
                                              ItemStack stack,
                                              KumoChuninEntity entity,
                                              MultiBufferSource buffer,
                                              float partialTick,
                                              int packedLight,
                                              int packedOverlay) {
                if (stack.m_41619_())
                    return;  // Pas d’item à afficher

                // Paired with the pop at the end, which every path after the empty check reaches,
                // so the rotation stays inside this bone's draw.
                poseStack.m_85836_();              // Sauvegarde la matrice actuelle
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

                poseStack.m_85849_();              // Restaure la matrice d’origine
            }
        });

    }

    /**
     * The render type comes from m_5478_(animatable) rather than from the texture parameter.
     */
    @Override
    public RenderType getRenderType(KumoChuninEntity animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, KumoChuninEntity entity, BakedGeoModel model,
                          MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
                          float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        // Reset on each call before super.preRender, so the parent always receives 1.0 for both
        // scales whatever was stored there before.
        this.scaleHeight = 1.0f;
        this.scaleWidth = 1.0f;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender,
                partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
