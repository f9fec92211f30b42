/*
 * Draws the Kiri jonin entity with GeckoLib and adds two layers in the constructor. An armour
 * layer maps worn equipment onto named geo bones, and an item layer draws held stacks on the
 * "itemMainHand" and "itemOffHand" bones. For each bone, the armour layer consults three hooks:
 * which stack to show, which equipment slot applies and which HumanoidModel part is used. A bone
 * name keeps consistent behaviour only when it appears the same way in all three switches.
 * preRender pins both scale fields to 1.0 every frame before delegating to the base class.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.entity.model.KiriJoninModel;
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

public class KiriJoninRenderer extends GeoEntityRenderer<KiriJoninEntity> {
    public KiriJoninRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new KiriJoninModel());
        // Rayon de l'ombre
        this.f_114477_ = 0.5f;
        // Armour layer. A bone not listed in getArmorItemForBone returns null, which makes the
        // layer skip it, so only the names below can carry armour.
        addRenderLayer(new ItemArmorGeoLayer<KiriJoninEntity>(this) {
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, KiriJoninEntity animatable) {
                // The null check has to precede the switch, because switching on a null String
                // throws. A bone without a name is handled like an unknown one.
                if (bone == null || bone.getName() == null) return null;
                return switch (bone.getName()) {
                    case "Head", "armorHead", "hat" -> this.helmetStack;
                    // The body and both arm bones all draw from the chestplate stack.
                    case "Body", "armorBody", "LeftArm", "RightArm", "armorLeftArm", "armorRightArm" ->
                            this.chestplateStack;
                    // Le bas des jambes et les bottes portent les chaussures
                    case "RightLeg2", "LeftLeg2", "armorLeftBoot", "armorRightBoot" -> this.bootsStack;
                    // Le reste des pattes (le pantalon)
                    case "LeftLeg", "RightLeg", "armorLeftLeg", "armorRightLeg" -> this.leggingsStack;
                    // Remaining bones, including the item bones, get no armour.
                    default -> null;
                };
            }

            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, KiriJoninEntity animatable) {
                // In this method and the next, a nameless bone goes to the superclass rather than
                // returning null, so GeckoLib's default applies.
                if (bone == null || bone.getName() == null) return super.getEquipmentSlotForBone(bone, stack, animatable);
                return switch (bone.getName()) {
                    case "Head", "armorHead" -> EquipmentSlot.HEAD;
                    case "Body", "armorBody" -> EquipmentSlot.CHEST;
                    // Example: "RightLeg2" resolves to bootsStack, then FEET here, then f_102813_
                    // below. The lower right leg thus wears boots on the same part as the right
                    // upper leg.
                    case "RightLeg2", "LeftLeg2", "armorLeftBoot", "armorRightBoot" -> EquipmentSlot.FEET;
                    case "LeftLeg", "RightLeg", "armorLeftLeg", "armorRightLeg" -> EquipmentSlot.LEGS;
                    // "hat" and the arm bones have no case here, so their slot is whatever the
                    // superclass returns.
                    default -> super.getEquipmentSlotForBone(bone, stack, animatable);
                };
            }

            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, KiriJoninEntity animatable, HumanoidModel<?> baseModel) {
                if (bone == null || bone.getName() == null) return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                return switch (bone.getName()) {
                    case "Head", "armorHead", "hat" -> baseModel.f_102808_;
                    case "Body", "armorBody" -> baseModel.f_102810_;
                    case "RightArm", "armorRightArm" -> baseModel.f_102811_; // Bras Droit
                    case "LeftArm", "armorLeftArm" -> baseModel.f_102812_; // Bras Gauche
                    // Each side's lower leg and boot bones share the upper leg's model part.
                    case "RightLeg", "RightLeg2", "armorRightLeg",
                         "armorRightBoot" -> baseModel.f_102813_; // Patte Droite
                    case "LeftLeg", "LeftLeg2", "armorLeftLeg", "armorLeftBoot" -> baseModel.f_102814_; // Patte Gauche
                    // Unlisted names, such as the item bones, take the superclass's model part.
                    default -> super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                };
            }
        });
        // Held-item layer. getStackForBone picks a stack for each bone, and renderStackForBone
        // draws it inside a pushed pose.
        addRenderLayer(new BlockAndItemGeoLayer<KiriJoninEntity>(this) {
            // The literal is the receiver of equals, so a null bone name just reaches the final
            // return with no exception.
            @Override
            protected ItemStack getStackForBone(GeoBone bone, KiriJoninEntity entity) {
                // On vérifie le nom des bones définis dans votre fichier .geo.json
                if ("itemMainHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.MAIN_HAND);
                } else if ("itemOffHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.OFF_HAND);
                }
                // All bones besides the two hand bones receive ItemStack.f_41583_.
                return ItemStack.f_41583_; // Rien dans les autres os
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, KiriJoninEntity entity, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // Returning before the push when m_41619_ is true means no unmatched push can
                // occur.
                if (stack.m_41619_()) return;

                poseStack.m_85836_(); // On sauvegarde l'état pour ne pas casser les rendus suivants

                // The name is checked again because the stack does not record which hand bone
                // supplied it.
                boolean isMain = "itemMainHand".equals(bone.getName());
                boolean isOff = "itemOffHand".equals(bone.getName());

                // The -90 rotation happens inside the pushed pose in both branches. A bone that is
                // neither hand bone is pushed and popped with nothing drawn.
                if (isMain) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90)); // Rotation verticale

                    // On utilise l'outil de Minecraft pour dessiner l'objet
                    Minecraft.m_91087_().m_91291_().m_269128_(
                            stack,
                            ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                            packedLight,
                            packedOverlay,
                            poseStack,
                            bufferSource,
                            entity.m_9236_(),
                            entity.m_19879_()
                    );
                } else if (isOff) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90)); // Rotation verticale
                    // The off hand goes through a different item-renderer call, which takes the
                    // entity, the left-hand display context and a true flag.
                    Minecraft.m_91087_().m_91291_().m_269491_(entity, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, entity.m_9236_(), packedLight, packedOverlay, entity.m_19879_());
                }

                // This pop matches the earlier push on every path that gets past the early return.
                // Leaving it out would let the rotation affect later drawing with this pose stack.
                poseStack.m_85849_(); // On restaure l'état
            }
        });
    }

    @Override
    public RenderType getRenderType(KiriJoninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored in favour of m_5478_(animatable).
        return RenderType.m_110473_(this.m_5478_(animatable));
    }

    /**
     * The fields are written before super.preRender so that the base call reads 1.0 for both,
     * whatever they held before.
     */
    @Override
    public void preRender(PoseStack poseStack, KiriJoninEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Ces lignes forcent le scale à 1.0 à chaque rafraîchissement d'image
        this.scaleHeight = 1.0f;
        this.scaleWidth = 1.0f;

        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
