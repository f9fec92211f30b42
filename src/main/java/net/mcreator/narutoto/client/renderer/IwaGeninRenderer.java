/*
 * Renders the Iwa genin entity through GeckoLib with two extra layers. The armor layer turns a
 * bone name into one of the layer's four worn-armor stacks, an equipment slot and a vanilla
 * humanoid model part. It knows both armor-prefixed names and plain ones like Body or RightLeg2,
 * and sends unknown names to the layer's defaults. The item layer takes the held stacks for the
 * two hand bones and draws them rotated. getRenderType and preRender pin the texture source and
 * the per-frame scale.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.IwaGeninEntity;
import net.mcreator.narutoto.entity.model.IwaGeninModel;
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

public class IwaGeninRenderer extends GeoEntityRenderer<IwaGeninEntity> {

    public IwaGeninRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new IwaGeninModel());
        this.f_114477_ = 0.5f;

        // Armor layer
        this.addRenderLayer(new ItemArmorGeoLayer<IwaGeninEntity>(this) {
            // Maps bone names to the inherited stack fields. hat, armorHead and Head give
            // helmetStack; the body and arm names give chestplateStack; leg names give
            // leggingsStack; and boot names give bootsStack, with LeftLeg2 and RightLeg2 counted
            // as boots. A null bone or name, or any other name, yields null.
            @Override
            protected ItemStack getArmorItemForBone(GeoBone bone, IwaGeninEntity animatable) {
                if (bone == null || bone.getName() == null) return null;
                switch (bone.getName()) {
                    case "hat":
                    case "armorHead":
                    case "Head": return this.helmetStack;
                    case "armorBody":
                    case "Body":
                    case "armorRightArm":
                    case "RightArm":
                    case "armorLeftArm":
                    case "LeftArm": return this.chestplateStack;
                    case "armorLeftLeg":
                    case "LeftLeg":
                    case "armorRightLeg":
                    case "RightLeg": return this.leggingsStack;
                    case "armorLeftBoot":
                    case "LeftLeg2":
                    case "armorRightBoot":
                    case "RightLeg2":  return this.bootsStack;
                }
                return null;
            }

            // There is no case for hat or the arm names. Those go to super with null and unknown
            // names, so an arm bone gets chestplateStack from the method above but the default
            // slot.
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, IwaGeninEntity animatable) {
                if (bone == null || bone.getName() == null) return super.getEquipmentSlotForBone(bone, stack, animatable);
                switch (bone.getName()) {
                    case "armorHead":
                    case "Head": return EquipmentSlot.HEAD;
                    case "armorBody":
                    case "Body": return EquipmentSlot.CHEST;
                    case "armorLeftLeg":
                    case "LeftLeg":
                    case "armorRightLeg":
                    case "RightLeg": return EquipmentSlot.LEGS;
                    case "armorLeftBoot":
                    case "LeftLeg2":
                    case "armorRightBoot":
                    case "RightLeg2": return EquipmentSlot.FEET;
                }
                return super.getEquipmentSlotForBone(bone, stack, animatable);
            }

            // hat counts as head here, and each arm has its own part. A boot shares its leg's part
            // on the same side: the left boot names give f_102814_ like LeftLeg, and the right
            // boot names give f_102813_ like RightLeg.
            @Override
            protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, IwaGeninEntity animatable, HumanoidModel<?> baseModel) {
                if (bone == null || bone.getName() == null) return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                switch (bone.getName()) {
                    case "hat": 
                    case "armorHead":
                    case "Head": return baseModel.f_102808_;
                    case "armorBody":
                    case "Body": return baseModel.f_102810_;
                    case "armorRightArm":
                    case "RightArm": return baseModel.f_102811_;
                    case "armorLeftArm":
                    case "LeftArm": return baseModel.f_102812_;
                    case "armorLeftLeg":
                    case "armorLeftBoot":
                    case "LeftLeg2":
                    case "LeftLeg": return baseModel.f_102814_;
                    case "armorRightLeg":
                    case "armorRightBoot":
                    case "RightLeg2":
                    case "RightLeg": return baseModel.f_102813_;
                }
                return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
            }
        });

        // Block and item layer
        this.addRenderLayer(new BlockAndItemGeoLayer<IwaGeninEntity>(this) {
            // Only itemMainHand and itemOffHand read a stack from the entity. Because the literal
            // calls equals, a null bone name reaches f_41583_ without an exception.
            @Override
            protected ItemStack getStackForBone(GeoBone bone, IwaGeninEntity entity) {
                if ("itemMainHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.MAIN_HAND);
                }
                if ("itemOffHand".equals(bone.getName())) {
                    return entity.m_21120_(InteractionHand.OFF_HAND);
                }
                return ItemStack.f_41583_;
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, IwaGeninEntity animatable, MultiBufferSource bufferSource,
                    float partialTick, int packedLight, int packedOverlay) {
                // Exits before m_85836_ is called, so m_85836_ and the closing m_85849_ are always
                // paired.
                if (stack.m_41619_()) return;
                boolean isMainHand = "itemMainHand".equals(bone.getName());
                boolean isOffHand = "itemOffHand".equals(bone.getName());

                poseStack.m_85836_();
                // Tilt the held item -90 degrees around the X axis
                if (isMainHand || isOffHand) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
                }
                Minecraft mc = Minecraft.m_91087_();
                if (isMainHand) {
                    // Main-hand stacks use m_269128_ with THIRD_PERSON_RIGHT_HAND and no entity.
                    // The animatable's level and m_19879_ close the argument list.
                    mc.m_91291_().m_269128_(
                            stack,
                            ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                            packedLight,
                            packedOverlay,
                            poseStack,
                            bufferSource,
                            animatable.m_9236_(),
                            animatable.m_19879_()
                    );
                } else if (isOffHand) {
                    // Off-hand stacks use m_269491_, which takes the entity first and leftHanded
                    // true with THIRD_PERSON_LEFT_HAND. Light and overlay follow the level in this
                    // call.
                    mc.m_91291_().m_269491_(
                    		animatable,              // LivingEntity
                            stack,                   // ItemStack
                            ItemDisplayContext.THIRD_PERSON_LEFT_HAND,
                            true,                    // leftHanded = true
                            poseStack,
                            bufferSource,
                            animatable.m_9236_(),    // Level
                            packedLight,
                            packedOverlay,
                            animatable.m_19879_()    // seed
                    );
                }
                // Reached for any non-empty stack, even on a bone matching neither hand name,
                // where nothing was drawn.
                poseStack.m_85849_();
            }
        });
    }

    /**
     * Builds the render type from m_5478_ for the entity and does not use the texture argument.
     */
    @Override
    public RenderType getRenderType(IwaGeninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    /**
     * Resets scaleHeight and scaleWidth to 1 before delegating, so super.preRender gets unit scale
     * on every call regardless of earlier values.
     */
    @Override
    public void preRender(PoseStack poseStack, IwaGeninEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.scaleHeight = 1f;
        this.scaleWidth = 1f;
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
