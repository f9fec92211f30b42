/*
 * A GeckoLib model for ChuninCloneEntity. It uses the shared npc geometry and animation files,
 * picks the texture per entity through getTexture(), and turns the Head bone to follow the
 * entity's head pitch and yaw.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChuninCloneEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ChuninCloneModel extends GeoModel<ChuninCloneEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChuninCloneEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChuninCloneEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChuninCloneEntity entity) {
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ChuninCloneEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("Head");
		// A geometry without a bone named Head skips the rotation rather than failing.
		if (head != null) {
			// This is 1 when m_91104_() is false and 0 when it is true. Multiplying by 0 sets both
			// head rotations to zero, so the head resets instead of holding its last pose.
			int unpausedMultiplier = !Minecraft.m_91087_().m_91104_() ? 1 : 0;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// 0.017453292 is π/180, turning degrees into radians: a 30° pitch becomes about 0.524.
			head.setRotX(entityData.headPitch() * 0.017453292F * unpausedMultiplier);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F * unpausedMultiplier);
		}
	}
}
