/*
 * Draws the Kumo genin entity with GeckoLib through KumoGeninModel and adds two layers in the
 * constructor: one puts worn armor on named bones, the other draws held items at the hand bones.
 * For armor, three hooks each answer per bone (which stack, which equipment slot, which vanilla
 * humanoid part lends its shape), so their bone names must agree.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KumoGeninEntity;
import net.mcreator.narutoto.entity.model.KumoGeninModel;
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

public class KumoGeninRenderer extends GeoEntityRenderer<KumoGeninEntity> {

	public KumoGeninRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KumoGeninModel());
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new ItemArmorGeoLayer<KumoGeninEntity>(this) {
			@Override
			protected ItemStack getArmorItemForBone(GeoBone bone, KumoGeninEntity animatable) {
				// A missing bone or bone name gives null, so the layer has nothing to draw on that
				// bone.
				if (bone == null || bone.getName() == null)
					return null;
				// Both the armor* names and the plain body-part names are matched, so a model
				// using either naming gets armor. Example: LeftLeg2 gets bootsStack, LeftLeg gets
				// leggingsStack, and an unlisted bone such as itemMainHand gets null.
				return switch (bone.getName()) {
					case "armorHead", "hat", "Head" -> helmetStack;
					case "armorBody", "armorRightArm", "armorLeftArm", "Body", "LeftArm", "RightArm" -> chestplateStack;
					case "armorRightLeg", "armorLeftLeg", "LeftLeg", "RightLeg" -> leggingsStack;
					case "armorRightBoot", "armorLeftBoot", "LeftLeg2", "RightLeg2" -> bootsStack;
					default -> null;
				};
			}

			@Override
			protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, KumoGeninEntity animatable) {
				if (bone == null || bone.getName() == null)
					return super.getEquipmentSlotForBone(bone, stack, animatable);
				// The slot should match the stack picked above. hat and the arm bones are not
				// listed, so, like a missing bone, they take the parent's default. Example:
				// RightLeg2 gives FEET.
				return switch (bone.getName()) {
					case "armorRightBoot", "RightLeg2", "armorLeftBoot", "LeftLeg2" -> EquipmentSlot.FEET;
					case "armorRightLeg", "RightLeg", "armorLeftLeg", "LeftLeg" -> EquipmentSlot.LEGS;
					case "armorBody", "Body" -> EquipmentSlot.CHEST;
					case "armorHead", "Head" -> EquipmentSlot.HEAD;
					default -> super.getEquipmentSlotForBone(bone, stack, animatable);
				};
			}

			@Override
			protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, KumoGeninEntity animatable, HumanoidModel<?> baseModel) {
				if (bone == null || bone.getName() == null)
					return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
				// The leg and boot bones on one side share one part, so RightLeg2 and RightLeg
				// both use f_102813_. They differ only in the stack and slot chosen above.
				return switch (bone.getName()) {
					case "armorHead", "hat", "Head" -> baseModel.f_102808_;
					case "armorRightArm", "RightArm" -> baseModel.f_102811_;
					case "armorLeftArm", "LeftArm" -> baseModel.f_102812_;
					case "armorBody", "Body" -> baseModel.f_102810_;
					case "armorRightBoot", "RightLeg2", "armorRightLeg", "RightLeg" -> baseModel.f_102813_;
					case "armorLeftBoot", "LeftLeg2", "armorLeftLeg", "LeftLeg" -> baseModel.f_102814_;
					default -> super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
				};
			}
		});
		this.addRenderLayer(new BlockAndItemGeoLayer<KumoGeninEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, KumoGeninEntity animatable) {
				// Retrieve the items in the entity's hands for the relevant bone
				if ("itemMainHand".equals(bone.getName()))
					return animatable.m_21120_(InteractionHand.MAIN_HAND);
				if ("itemOffHand".equals(bone.getName()))
					return animatable.m_21120_(InteractionHand.OFF_HAND);
				return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, KumoGeninEntity animatable, MultiBufferSource bufferSource, float partialTick,
					int packedLight, int packedOverlay) {
				// Leaves before the push below, so an empty hand never leaves a pose pushed
				// without a matching pop.
				if (stack.m_41619_())
					return;

				// Apply any transformations needed to yield desired results
				poseStack.m_85836_();
				boolean isMain = "itemMainHand".equals(bone.getName());
				boolean isOff = "itemOffHand".equals(bone.getName());

				Minecraft mc = Minecraft.m_91087_();
				// Both hands get the same -90 turn but use different draw calls. The main hand
				// uses the right-hand context without the entity. The off hand passes the entity,
				// the left-hand context and a true flag.
				if (isMain) {

					// Rotate the stack so that it points outwards from the hand in the right direction
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));

					// Render the stack for the relevant bone
					mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, bufferSource, animatable.m_9236_(),
							animatable.m_19879_());
				} else if (isOff) {

					// Rotate the stack so that it points outwards from the hand in the right direction
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));

					// Render the stack for the relevant bone
					mc.m_91291_().m_269491_(animatable, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, animatable.m_9236_(), packedLight, packedOverlay,
							animatable.m_19879_());
				}
				// Undoes the push taken before the branch, so the hand rotation does not carry
				// into later bones.
				poseStack.m_85849_();
			}
		});
	}

	@Override
	public RenderType getRenderType(KumoGeninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored; the render type is built from this renderer's m_5478_
		// for the entity.
		return RenderType.m_110458_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, KumoGeninEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Reset every frame before super.preRender, which reads these fields; 1 * 1 gives 1.0, so
		// the model draws at its modeled size.
		this.scaleHeight = (float) (1 * 1);
		this.scaleWidth = (float) (1 * 1);
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
