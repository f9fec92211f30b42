/*
 * Maps SageCloneEntity to the shared npc geometry and animation and picks a texture in one of two
 * ways: from another entity's renderer or from the entity's own texture name. After animation it
 * turns the Head bone to follow the entity's head pitch and yaw.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SageCloneEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SageCloneModel extends GeoModel<SageCloneEntity> {
	@Override
	public ResourceLocation getAnimationResource(SageCloneEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SageCloneEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SageCloneEntity entity) {
		// A clone with an owner borrows the texture of the owner's renderer
		LivingEntity livingEntity = entity.m_269323_();
		// When m_269323_ returns null, the clone uses its own texture path in the else branch.
		if (livingEntity != null) {
			EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
			// The renderer that m_114382_ picks for that entity supplies the texture, so the
			// clone's look follows whatever m_5478_ returns for it.
			EntityRenderer<? super LivingEntity> livingRender = entityRenderDispatcher.m_114382_(livingEntity);
			ResourceLocation resourceLocation = livingRender.m_5478_(livingEntity);
			return resourceLocation;
		} else {
			return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
		}
	}

	@Override
	public void setCustomAnimations(SageCloneEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("Head");
		// A model with no bone named Head skips the head turn entirely.
		if (head != null) {
			// The multiplier is 0 when m_91104_ returns true, which sets both head angles to zero
			// instead of the entity's look.
			int unpausedMultiplier = !Minecraft.m_91087_().m_91104_() ? 1 : 0;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw arrive in degrees, and 0.017453292 converts them to radians: a pitch
			// of 90 becomes about 1.5708.
			head.setRotX(entityData.headPitch() * 0.017453292F * unpausedMultiplier);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F * unpausedMultiplier);
		}
	}
}
