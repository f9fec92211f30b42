/*
 * Supplies and draws the items a GeckoLib entity holds, one per hand bone. The base layer asks
 * getStackForBone for each bone, then calls renderStackForBone with the pose already moved to that
 * bone, so only the item's own turn is applied here.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

/**
 * Held items of an npc-shaped GeckoLib entity, drawn at its "itemMainHand" and "itemOffHand" bones.
 */
public class HeldItemGeoLayer<T extends LivingEntity & GeoAnimatable> extends BlockAndItemGeoLayer<T> {
	public HeldItemGeoLayer(GeoRenderer<T> renderer) {
		super(renderer);
	}

	@Override
	protected ItemStack getStackForBone(GeoBone bone, T entity) {
		// Bone names must match exactly; any other bone yields the empty stack, so nothing is
		// drawn for it.
		if ("itemMainHand".equals(bone.getName()))
			return entity.m_21120_(InteractionHand.MAIN_HAND);
		if ("itemOffHand".equals(bone.getName()))
			return entity.m_21120_(InteractionHand.OFF_HAND);
		return ItemStack.f_41583_;
	}

	@Override
	protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, T entity, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
		// Empty hands return before the pose is pushed, so the push and pop below always stay
		// paired.
		if (stack.m_41619_())
			return;
		poseStack.m_85836_();
		Minecraft mc = Minecraft.m_91087_();
		if ("itemMainHand".equals(bone.getName())) {
			// Both hands get the same -90 degree turn. The off hand then uses the left-hand
			// display context with the left-hand flag set, and each call passes the entity's id as
			// the seed.
			poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
			mc.m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, poseStack, bufferSource, entity.m_9236_(), entity.m_19879_());
		} else if ("itemOffHand".equals(bone.getName())) {
			poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
			mc.m_91291_().m_269491_(entity, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, entity.m_9236_(), packedLight, packedOverlay, entity.m_19879_());
		}
		// Pops the pose pushed above so this rotation never carries over to later bones.
		poseStack.m_85849_();
	}
}
