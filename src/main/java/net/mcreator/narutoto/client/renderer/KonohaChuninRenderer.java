/*
 * Draws KonohaChuninEntity through GeckoLib with KonohaChuninModel, and the constructor adds two
 * layers. An armor layer sends each named model bone to an armor stack, an equipment slot and a
 * part of the vanilla humanoid model. An item layer draws the held main-hand and off-hand stacks
 * at the "itemMainHand" and "itemOffHand" bones. The three armor callbacks switch on the same bone
 * names, so a bone renamed in the model has to be renamed in all three to keep them agreeing.
 * getRenderType takes its texture from m_5478_, and preRender pins both scale fields to 1.0 before
 * GeckoLib's own pre-render runs.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.mcreator.narutoto.entity.model.KonohaChuninModel;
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

public class KonohaChuninRenderer extends GeoEntityRenderer<KonohaChuninEntity> {
	public KonohaChuninRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new KonohaChuninModel());
		// f_114477_ is an inherited renderer field, set once here to 0.5 for every instance of
		// this renderer.
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new ItemArmorGeoLayer<KonohaChuninEntity>(this) {
			@Override
			protected ItemStack getArmorItemForBone(GeoBone bone, KonohaChuninEntity animatable) {
				// A null bone, or a bone with no name, gets no armor stack and falls through to
				// the null at the end.
				if (bone != null && bone.getName() != null) {
					String name = bone.getName();
					switch (name) {
						// The nested switches are tried in the order boots, leggings, chestplate,
						// helmet. Names match exactly and case-sensitively, so "leftleg" matches
						// nothing and yields null. Arm bones take the chestplate stack, and "hat"
						// takes the helmet stack.
						case "LeftLeg2":
						case "RightLeg2":
						case "armorLeftBoot":
						case "armorRightBoot":
							return bootsStack;
						default:
							switch (name) {
								case "LeftLeg":
								case "RightLeg":
								case "armorLeftLeg":
								case "armorRightLeg":
									return leggingsStack;
								default:
									switch (name) {
										case "Body":
										case "LeftArm":
										case "RightArm":
										case "armorBody":
										case "armorLeftArm":
										case "armorRightArm":
											return chestplateStack;
										default:
											switch (name) {
												case "Head":
												case "hat":
												case "armorHead":
													return helmetStack;
												default:
													return null;
											}
									}
							}
					}
				}
				return null;
			}

			@Override
			protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, KonohaChuninEntity animatable) {
				// Only leg, boot, body and head bones get an explicit slot here. Arm bones and
				// "hat" fall to the GeckoLib default, so "LeftArm" draws the chestplate stack from
				// getArmorItemForBone but takes its slot from super.
				if (bone != null && bone.getName() != null) {
					switch (bone.getName()) {
						case "LeftLeg2":
						case "RightLeg2":
						case "armorLeftBoot":
						case "armorRightBoot":
							return EquipmentSlot.FEET;
						case "LeftLeg":
						case "armorLeftLeg":
						case "RightLeg":
						case "armorRightLeg":
							return EquipmentSlot.LEGS;
						case "Body":
						case "armorBody":
							return EquipmentSlot.CHEST;
						case "Head":
						case "armorHead":
							return EquipmentSlot.HEAD;
						default:
							return super.getEquipmentSlotForBone(bone, stack, animatable);
					}
				}
				return super.getEquipmentSlotForBone(bone, stack, animatable);
			}

			@Override
			protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, KonohaChuninEntity animatable, HumanoidModel<?> baseModel) {
				// Left leg and boot bones resolve to f_102814_ and right ones to f_102813_, so
				// leggings and boots on one side share a base model part. Unlisted names and null
				// bones defer to super.
				if (bone != null && bone.getName() != null) {
					String name = bone.getName();
					switch (name) {
						case "LeftLeg":
						case "LeftLeg2":
						case "armorLeftLeg":
						case "armorLeftBoot":
							return baseModel.f_102814_;
						default:
							switch (name) {
								case "RightLeg":
								case "RightLeg2":
								case "armorRightLeg":
								case "armorRightBoot":
									return baseModel.f_102813_;
								default:
									switch (name) {
										case "RightArm":
										case "armorRightArm":
											return baseModel.f_102811_;
										default:
											switch (name) {
												case "LeftArm":
												case "armorLeftArm":
													return baseModel.f_102812_;
												default:
													switch (name) {
														case "Body":
														case "armorBody":
															return baseModel.f_102810_;
														default:
															switch (name) {
																case "Head":
																case "hat":
																case "armorHead":
																	return baseModel.f_102808_;
																default:
																	return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
															}
													}
											}
									}
							}
					}
				}
				return super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
			}
		});
		this.addRenderLayer(new BlockAndItemGeoLayer<KonohaChuninEntity>(this) {
			@Override
			protected ItemStack getStackForBone(GeoBone bone, KonohaChuninEntity entity) {
				// The literal is compared against the bone name, so a null name matches neither
				// hand, but a null bone would still be dereferenced. Every other bone returns
				// ItemStack.f_41583_.
				if ("itemMainHand".equals(bone.getName()))
					return entity.m_21120_(InteractionHand.MAIN_HAND);
				if ("itemOffHand".equals(bone.getName()))
					return entity.m_21120_(InteractionHand.OFF_HAND);
				return ItemStack.f_41583_;
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, KonohaChuninEntity entity, MultiBufferSource bufferSource, float partialTick, int packedLight,
					int packedOverlay) {

				// Stacks for which m_41619_ is true are skipped, so the pose is left untouched for
				// them.
				if (!stack.m_41619_()) {
					// m_85836_ here and m_85849_ below bracket the rotation and the draw call, and
					// both hand branches sit inside this pair.
					poseStack.m_85836_();

					boolean isMainHand = "itemMainHand".equals(bone.getName());
					boolean isOffHand = "itemOffHand".equals(bone.getName());

					Minecraft mc = Minecraft.m_91087_();
					// A stack that reaches this point on a bone that is neither hand draws nothing
					// between the two bracketing calls.
					if (isMainHand) {

						// Both hands apply the same -90 rotation about Axis.f_252529_ before
						// drawing. The main hand uses m_269128_ with the right-hand third-person
						// context.
						poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
						mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, bufferSource, entity.m_9236_(), entity.m_19879_());
					} else if (isOffHand) {
						// The off hand uses m_269491_, which also takes the entity and a true
						// flag, with the left-hand third-person context. Both calls pass the
						// entity's m_19879_ value last.
						poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
						mc.m_91291_().m_269491_(entity, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, entity.m_9236_(), packedLight, packedOverlay, entity.m_19879_());
					}
					poseStack.m_85849_();
				}
			}
		});
	}

	@Override
	public RenderType getRenderType(KonohaChuninEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored. The type is built by RenderType.m_110473_ from m_5478_
		// of the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, KonohaChuninEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Both scale fields are reset to 1.0 on every frame before super.preRender runs, so
		// scaling starts from 1.0 each time.
		this.scaleHeight = 1.0f;
		this.scaleWidth = 1.0f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
