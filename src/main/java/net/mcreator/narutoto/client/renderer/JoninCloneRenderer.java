/*
 * Draws JoninCloneEntity with the GeckoLib model JoninCloneModel and adds two render layers in the
 * constructor. The armor layer matches bone names in three separate switches: the first picks
 * which worn stack a bone shows, the second picks its equipment slot, and the third picks the
 * HumanoidModel part whose pose it follows. The item layer draws held stacks only on the bones
 * named itemMainHand and itemOffHand. preRender sets both scale fields to 1 on every frame.
 * getRenderType builds its type from the entity's own m_5478_ lookup rather than from the texture
 * argument.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.JoninCloneEntity;
import net.mcreator.narutoto.entity.model.JoninCloneModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;
import software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer;

public class JoninCloneRenderer extends GeoEntityRenderer<JoninCloneEntity> {
	public JoninCloneRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new JoninCloneModel());
		this.f_114477_ = 0.5f;
		
		this.addRenderLayer(new ItemArmorGeoLayer<JoninCloneEntity>(this) {
			@Override
			protected ItemStack getArmorItemForBone(GeoBone bone, JoninCloneEntity animatable) {
				// A null bone or null name returns null, which is the same result as an unlisted
				// name at the end of the method.
				if (bone == null || bone.getName() == null) return null;
				String b = bone.getName();
				switch (b) {
					// Names come in pairs, so the armor-prefixed name and the plain model name map
					// to the same stack; hat also shows the helmet stack.
					case "armorHead", "hat", "Head" -> {
						return this.helmetStack;
					}
					case "armorBody", "Body" -> {
						return this.chestplateStack;
					}
					// Both arm bones show the chestplate stack, so arms carry chest armor rather
					// than an item of their own.
					case "armorLeftArm", "LeftArm" -> {
						return this.chestplateStack;
					}
					case "armorRightArm", "RightArm" -> {
						return this.chestplateStack;
					}
					case "armorLeftLeg", "LeftLeg" -> {
						return this.leggingsStack;
					}
					case "armorRightLeg", "RightLeg" -> {
						return this.leggingsStack;
					}
					// LeftLeg2 and RightLeg2 take the boots stack, while LeftLeg and RightLeg take
					// the leggings stack.
					case "armorLeftBoot", "LeftLeg2" -> {
						return this.bootsStack;
					}
					case "armorRightBoot", "RightLeg2" -> {
						return this.bootsStack;
					}
				}
				return null;
			}

			@Override
			protected net.minecraft.world.entity.EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, JoninCloneEntity animatable) {
				// With no name there is nothing to match, so the base layer's choice is used.
				if (bone == null || bone.getName() == null)
					return super.getEquipmentSlotForBone(bone, stack, animatable);
				// Only head, body, leg and boot names are fixed here. Arm names and hat reach the
				// default branch and take whatever slot super returns, even though
				// getArmorItemForBone gives them the chestplate or helmet stack.
				switch (bone.getName()) {
					case "armorHead", "Head" -> {
						return net.minecraft.world.entity.EquipmentSlot.HEAD;
					}
					case "armorBody", "Body" -> {
						return net.minecraft.world.entity.EquipmentSlot.CHEST;
					}
					case "armorLeftLeg", "LeftLeg", "armorRightLeg", "RightLeg" -> {
						return net.minecraft.world.entity.EquipmentSlot.LEGS;
					}
					case "armorLeftBoot", "LeftLeg2", "armorRightBoot", "RightLeg2" -> {
						return net.minecraft.world.entity.EquipmentSlot.FEET;
					}
					default -> {
						return super.getEquipmentSlotForBone(bone, stack, animatable);
					}
				}
			}

			@Override
			protected ModelPart getModelPartForBone(GeoBone bone, net.minecraft.world.entity.EquipmentSlot slot, ItemStack stack, JoninCloneEntity animatable, HumanoidModel<?> baseModel) {
				if (bone == null || bone.getName() == null)
					return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
				String b = bone.getName();
				// Each side's leg and boot bones resolve to the same part. For example, both
				// LeftLeg and LeftLeg2 return f_102814_, so leggings and boots on one leg follow a
				// single pose.
				switch (b) {
					case "LeftArm", "armorLeftArm" -> {
						return baseModel.f_102812_;
					}
					case "RightArm", "armorRightArm" -> {
						return baseModel.f_102811_;
					}
					case "LeftLeg", "armorLeftLeg" -> {
						return baseModel.f_102814_;
					}
					case "LeftLeg2", "armorLeftBoot" -> {
						return baseModel.f_102814_;
					}
					case "RightLeg", "armorRightLeg" -> {
						return baseModel.f_102813_;
					}
					case "RightLeg2", "armorRightBoot" -> {
						return baseModel.f_102813_;
					}
					case "Body", "armorBody" -> {
						return baseModel.f_102810_;
					}
					case "Head", "hat", "armorHead" -> {
						return baseModel.f_102808_;
					}
				}
				// Unlisted names fall back to the base layer's part lookup.
				return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
			}
		});

		this.addRenderLayer(new BlockAndItemGeoLayer<JoninCloneEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, JoninCloneEntity animatable) {
				// Only these two bone names carry items; every other bone gets ItemStack.f_41583_.
				if ("itemMainHand".equals(bone.getName())) {
					return animatable.m_21120_(InteractionHand.MAIN_HAND);
				} else if ("itemOffHand".equals(bone.getName())) {
					return animatable.m_21120_(InteractionHand.OFF_HAND);
				}
				return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, JoninCloneEntity animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
				// This return comes before m_85836_, so m_85836_ stays matched with the m_85849_
				// at the end of the method.
				if (stack.m_41619_()) return;
				poseStack.m_85836_();
				boolean isMainHand = "itemMainHand".equals(bone.getName());
				boolean isOffHand = "itemOffHand".equals(bone.getName());
				var mc = Minecraft.m_91087_();
				// Both hands apply the same -90 rotation about Axis.f_252529_. They differ in the
				// draw call: the main hand uses m_269128_ with THIRD_PERSON_RIGHT_HAND and no
				// entity, and the off hand uses m_269491_ with the entity, THIRD_PERSON_LEFT_HAND
				// and true.
				if (isMainHand) {
					// Rotasi untuk memegang item di tangan kanan
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));

					mc.m_91291_().m_269128_(
							stack,
							net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
							packedLight, packedOverlay,
							poseStack, bufferSource, animatable.m_9236_(), animatable.m_19879_()
					);
				} else if (isOffHand) {
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f)); // Rotasi khusus tangan kiri
					mc.m_91291_().m_269491_(
							animatable,
							stack,
							net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_LEFT_HAND,
							true,
							poseStack, bufferSource, animatable.m_9236_(), packedLight, packedOverlay, animatable.m_19879_()
					);
				}

				// Reached for either hand and also for a bone matching neither name, which draws
				// nothing but still closes the pair.
				poseStack.m_85849_();
			}
		});
	}

	@Override
	public RenderType getRenderType(JoninCloneEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is unused; the render type is built from m_5478_ for this entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, JoninCloneEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float r,
			float g, float b, float a) {
		// Set on every frame before super.preRender runs, so both scales are 1 whatever they held
		// before.
		this.scaleHeight = 1;
		this.scaleWidth = 1;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, r, g, b, a);
	}
}
