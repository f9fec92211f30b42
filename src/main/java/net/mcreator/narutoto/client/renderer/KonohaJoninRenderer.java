/*
 * Renders the Konoha jonin entity from a GeckoLib model and attaches two layers: one that dresses
 * the model's armor bones in the entity's worn armor, and one that draws what it holds at two hand
 * bones. The armor layer decides three things for each bone by name: which of its stacks to use,
 * which equipment slot, and which part of the vanilla humanoid model to follow. The held-item
 * layer looks up a stack by bone name and draws it inside a pushed and popped pose so that its
 * rotation stays local. The body's render type is built from the entity's own texture, and the
 * model is set to unit scale before each render.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.mcreator.narutoto.entity.model.KonohaJoninModel;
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

public class KonohaJoninRenderer extends GeoEntityRenderer<KonohaJoninEntity> {

    /**
     * Passes a new KonohaJoninModel to the GeckoLib base, then registers the armor layer and after
     * it the held-item layer; each layer is an anonymous subclass that overrides only its bone
     * lookups and, for held items, the drawing step.
     */
    public KonohaJoninRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new KonohaJoninModel());
        this.f_114477_ = 0.5f;

        /* 1) GeckoLib‐standard layer for armor rendering */
        this.addRenderLayer(new ItemArmorGeoLayer<KonohaJoninEntity>(this) {
            // Picks one of the layer's four inherited stacks by bone name. The arm bones return
            // chestplateStack just as the body does, so one chestplate covers the torso and both
            // arms. The "2" leg bones belong to the boots: "LeftLeg2" gives bootsStack, while
            // "LeftLeg" gives leggingsStack. A null bone, a nameless bone or an unlisted name
            // returns null.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, KonohaJoninEntity animatable) {
                // Checked first because a switch on a null String throws NullPointerException.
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

            // Gives the slot for a bone; for example, "armorRightBoot" and "RightLeg2" both give
            // FEET. Names that are not in this switch, such as "hat", "LeftArm", "RightArm" and
            // the two armor arm bones, fall back to the parent's choice, as a null bone or name
            // does.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, KonohaJoninEntity animatable) {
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

            // Chooses the part of baseModel that the armor piece follows. Arms keep their sides,
            // with right arm bones going to f_102811_ and left ones to f_102812_. A leg and its
            // boot share one part, so "RightLeg2" and "armorRightBoot" return f_102813_, the same
            // as "RightLeg". Null or unlisted names defer to the parent.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot,
                                                    ItemStack stack, KonohaJoninEntity animatable,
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

        /* 2) GeckoLib‐standard layer for held items */
        this.addRenderLayer(new BlockAndItemGeoLayer<KonohaJoninEntity>(this) {
            // Only "itemMainHand" and "itemOffHand" get a stack, read with m_21120_ for the
            // matching hand; every other bone gets ItemStack.f_41583_. Calling equals on the
            // literal means a null bone name does not throw.
            @Override
            protected ItemStack getStackForBone(GeoBone bone, KonohaJoninEntity animatable) {
                if ("itemMainHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.MAIN_HAND);
                if ("itemOffHand".equals(bone.getName()))
                    return animatable.m_21120_(InteractionHand.OFF_HAND);
                return ItemStack.f_41583_;
            }

            // Both hands get the same -90 rotation about Axis.f_252529_. The main hand is then
            // drawn through m_269128_ with THIRD_PERSON_RIGHT_HAND, and the off hand through
            // m_269491_, which also takes the entity and a true flag, with THIRD_PERSON_LEFT_HAND.
            @Override
            protected void renderStackForBone(PoseStack poseStack,
                                              GeoBone bone,
                                              ItemStack stack,
                                              KonohaJoninEntity entity,
                                              MultiBufferSource buffer,
                                              float partialTick,
                                              int packedLight,
                                              int packedOverlay) {
                if (stack.m_41619_())
                    return;  // Pas d’item à afficher

                // Every path after the empty check reaches the matching pop, so the rotation never
                // carries into later bones or layers; a bone with neither name pushes and pops
                // with nothing drawn.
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
     * The render type is built from m_5478_(animatable), and the texture argument goes unused.
     */
    @Override
    public RenderType getRenderType(KonohaJoninEntity animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, KonohaJoninEntity entity, BakedGeoModel model,
                          MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
                          float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        // Both scale fields are set back to 1.0 on every call before the parent runs, so any other
        // value stored in them is overwritten by the time super.preRender reads them.
        this.scaleHeight = 1.0f;
        this.scaleWidth = 1.0f;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender,
                partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
