/*
 * Draws the Suna jonin entity with GeckoLib from a SunaJoninModel and adds two render layers. The
 * armor layer matches each model bone by name to an armor stack, an equipment slot and a
 * HumanoidModel part. Names it does not list fall back to the parent class, or to null for the
 * stack. The item layer gives a stack to two named hand bones and draws it with the item renderer
 * inside a pushed pose. Each frame, preRender resets the scale before the parent render runs.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.mcreator.narutoto.entity.model.SunaJoninModel;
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

public class SunaJoninRenderer extends GeoEntityRenderer<SunaJoninEntity> {
	public SunaJoninRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SunaJoninModel());
		// Sets the inherited f_114477_ to 0.5 once, at construction.
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new ItemArmorGeoLayer<SunaJoninEntity>(this) {
			@Override
			protected ItemStack getArmorItemForBone(GeoBone bone, SunaJoninEntity animatable) {
				// Bone names match exactly and are case sensitive. A null bone or name skips the
				// switch and gets null.
				if (bone != null && bone.getName() != null) {
					switch (bone.getName()) {
						case "armorHead", "Head", "hat" -> {
							return this.helmetStack;
						}
						// Both arm bones get the chestplate stack, the same as the body.
						case "armorBody", "Body", "armorLeftArm", "LeftArm", "armorRightArm", "RightArm" -> {
							return this.chestplateStack;
						}
						case "armorLeftLeg", "LeftLeg", "armorRightLeg", "RightLeg" -> {
							return this.leggingsStack;
						}
						// The LeftLeg2 and RightLeg2 bones take the boots stack, not the leggings.
						case "armorLeftBoot", "LeftLeg2", "armorRightBoot", "RightLeg2" -> {
							return this.bootsStack;
						}
					}
				}
				return null;
			}

			@Override
			protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, SunaJoninEntity animatable) {
				// Arm bones and "hat" are not listed here. They get a stack above, but their slot
				// comes from the parent implementation.
				if (bone != null && bone.getName() != null) {
					switch (bone.getName()) {
						case "armorBody", "Body" -> {
							return EquipmentSlot.CHEST;
						}
						case "armorHead", "Head" -> {
							return EquipmentSlot.HEAD;
						}
						case "armorLeftLeg", "LeftLeg", "armorRightLeg", "RightLeg" -> {
							return EquipmentSlot.LEGS;
						}
						case "armorLeftBoot", "LeftLeg2", "armorRightBoot", "RightLeg2" -> {
							return EquipmentSlot.FEET;
						}
					}
				}
				return super.getEquipmentSlotForBone(bone, stack, animatable);
			}

			@Override
			protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, SunaJoninEntity animatable, HumanoidModel<?> baseModel) {
				// On each side, the leg and boot bones map to the same leg part, so leggings and
				// boots on that side follow one part.
				if (bone != null && bone.getName() != null) {
					switch (bone.getName()) {
						case "armorBody", "Body" -> {
							return baseModel.f_102810_;
						}
						case "armorHead", "Head", "hat" -> {
							return baseModel.f_102808_;
						}
						case "armorLeftLeg", "LeftLeg", "LeftLeg2", "armorLeftBoot" -> {
							return baseModel.f_102814_;
						}
						case "armorRightLeg", "RightLeg", "RightLeg2", "armorRightBoot" -> {
							return baseModel.f_102813_;
						}
						case "armorLeftArm", "LeftArm" -> {
							return baseModel.f_102812_;
						}
						case "armorRightArm", "RightArm" -> {
							return baseModel.f_102811_;
						}
					}
				}
				// A null bone, a null name or an unlisted name goes to the parent implementation.
				return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
			}
		});
		this.addRenderLayer(new BlockAndItemGeoLayer<SunaJoninEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, SunaJoninEntity entity) {
				// Only the bones named itemMainHand and itemOffHand get a stack. Every other bone
				// gets ItemStack.f_41583_.
				if ("itemMainHand".equals(bone.getName())) {
					return entity.m_21120_(InteractionHand.MAIN_HAND);
				} else if ("itemOffHand".equals(bone.getName())) {
					return entity.m_21120_(InteractionHand.OFF_HAND);
				} else
					return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, SunaJoninEntity entity, MultiBufferSource bufferSource, float partialTick, int packedLight,
					int packedOverlay) {
				// This return happens before the push, so no pose is left on the stack to pop.
				if (stack.m_41619_())
					return;
				poseStack.m_85836_();
				boolean isLeftHand = false;
				boolean isRightHand = false;
				Minecraft mc = Minecraft.m_91087_();
				// isLeftHand is set for the itemMainHand bone and isRightHand for itemOffHand. The
				// off-hand bone therefore takes the THIRD_PERSON_LEFT_HAND call through m_269491_,
				// and the main-hand bone the THIRD_PERSON_RIGHT_HAND call through m_269128_.
				isLeftHand = "itemMainHand".equals(bone.getName());
				isRightHand = "itemOffHand".equals(bone.getName());
				if (isRightHand) {
					// Both branches apply the same -90 turn about Axis.f_252529_ inside the pushed
					// pose before drawing.
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
					mc.m_91291_().m_269491_(entity, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, entity.m_9236_(), packedLight, packedOverlay, entity.m_19879_());
				} else if (isLeftHand) {
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
					mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, bufferSource, entity.m_9236_(), entity.m_19879_());
				}
				// Pops the pose pushed above, so the rotation does not carry over to later bones
				// or layers.
				poseStack.m_85849_();
			}
		});
	}

	@Override
	public RenderType getRenderType(SunaJoninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from m_5478_ for the entity; the texture argument is not used.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, SunaJoninEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Scale is reset to 1 on both axes every frame, before the parent preRender reads it.
		this.scaleHeight = 1f;
		this.scaleWidth = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
