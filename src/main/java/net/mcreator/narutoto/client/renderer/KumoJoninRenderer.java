/*
 * Draws the Kumo jonin entity with GeckoLib through KumoJoninModel, with one layer that dresses
 * named bones in the entity's armor and one that draws the items in its hands. The armor layer's
 * three hooks map each bone name to a stack, a slot and a borrowed humanoid part, so a bone
 * renamed in the model must be renamed in all three switches.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.entity.model.KumoJoninModel;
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

public class KumoJoninRenderer extends GeoEntityRenderer<KumoJoninEntity> {

	public KumoJoninRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KumoJoninModel());
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new ItemArmorGeoLayer<KumoJoninEntity>(this) {
			@Override
			protected ItemStack getArmorItemForBone(GeoBone bone, KumoJoninEntity animatable) {
				// A null bone or name returns null, meaning no armor is drawn on that bone.
				if (bone == null || bone.getName() == null)
					return null;
				// Armor-style and plain body-part bone names both map to one of the layer's
				// inherited stacks. Example: armorRightArm and RightArm both get chestplateStack.
				// Any bone not listed returns null.
				return switch (bone.getName()) {
					case "armorHead", "hat", "Head" -> helmetStack;
					case "armorBody", "armorRightArm", "armorLeftArm", "Body", "LeftArm", "RightArm" -> chestplateStack;
					case "armorRightLeg", "armorLeftLeg", "LeftLeg", "RightLeg" -> leggingsStack;
					case "armorRightBoot", "armorLeftBoot", "LeftLeg2", "RightLeg2" -> bootsStack;
					default -> null;
				};
			}

			@Override
			protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, KumoJoninEntity animatable) {
				// A null bone and any unlisted name, including hat and the arm bones, fall back to
				// the parent's slot choice. Example: LeftLeg gives LEGS and LeftLeg2 gives FEET.
				if (bone == null || bone.getName() == null)
					return super.getEquipmentSlotForBone(bone, stack, animatable);
				return switch (bone.getName()) {
					case "armorRightBoot", "RightLeg2", "armorLeftBoot", "LeftLeg2" -> EquipmentSlot.FEET;
					case "armorRightLeg", "RightLeg", "armorLeftLeg", "LeftLeg" -> EquipmentSlot.LEGS;
					case "armorBody", "Body" -> EquipmentSlot.CHEST;
					case "armorHead", "Head" -> EquipmentSlot.HEAD;
					default -> super.getEquipmentSlotForBone(bone, stack, animatable);
				};
			}

			@Override
			protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, KumoJoninEntity animatable, HumanoidModel<?> baseModel) {
				if (bone == null || bone.getName() == null)
					return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
				// The boot and leg bones of one side resolve to the same base part, f_102814_ for
				// the left. The stack and slot from the hooks above are what tell them apart.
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
		this.addRenderLayer(new BlockAndItemGeoLayer<KumoJoninEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, KumoJoninEntity animatable) {
				// Retrieve the items in the entity's hands for the relevant bone
				if ("itemMainHand".equals(bone.getName()))
					return animatable.m_21120_(InteractionHand.MAIN_HAND);
				if ("itemOffHand".equals(bone.getName()))
					return animatable.m_21120_(InteractionHand.OFF_HAND);
				return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, KumoJoninEntity animatable, MultiBufferSource bufferSource, float partialTick,
					int packedLight, int packedOverlay) {
				// Returns before anything is pushed, so empty hands cost nothing and leave the
				// pose stack untouched.
				if (stack.m_41619_())
					return;

				// Apply any transformations needed to yield desired results
				poseStack.m_85836_();
				boolean isMain = "itemMainHand".equals(bone.getName());
				boolean isOff = "itemOffHand".equals(bone.getName());

				Minecraft mc = Minecraft.m_91087_();
				// The rotation is the same for both hands; only the draw call differs. The
				// off-hand call also passes the entity and a true flag with the left-hand context.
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
				// Pops the pose pushed before the branch, keeping the rotation local to this bone.
				poseStack.m_85849_();
			}
		});
	}

	@Override
	public RenderType getRenderType(KumoJoninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from m_5478_ for the entity rather than from the texture
		// argument.
		return RenderType.m_110458_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, KumoJoninEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Set before super.preRender uses them; 1 * 1.0 is 1.0, so neither height nor width is
		// scaled.
		this.scaleHeight = (1 * (float) (1));
		this.scaleWidth = (1 * (float) (1));
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
