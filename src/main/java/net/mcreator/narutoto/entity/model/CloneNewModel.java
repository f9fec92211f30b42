package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.CloneNewEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * The model file and skin follow the owner when it is a client player.
 */
public class CloneNewModel extends GeoModel<CloneNewEntity> {
	@Override
	public ResourceLocation getAnimationResource(CloneNewEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	/**
	 * A null owner or any non-player owner falls back to the standard model.
	 */
	@Override
	public ResourceLocation getModelResource(CloneNewEntity entity) {
		// Verifica se a entidade tem um jogador dono
		LivingEntity owner = entity.m_269323_();

		// Se o dono for um jogador Slim (Alex), usa o modelo slim
		if (owner instanceof AbstractClientPlayer player) {
			// Verifica se o modelo é slim (Alex) ou padrão (Steve)
			if ("slim".equals(player.m_108564_())) {
				return new ResourceLocation("narutoto", "geo/npc_slim.geo.json");
			}
		}

		// Padrão para modelo Steve
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CloneNewEntity entity) {
		// Obtém o jogador dono da entidade através do método m_269323_()
		LivingEntity owner = entity.m_269323_();
		// With no owner, the path comes from getTexture(). A value of "x" gives
		// narutoto:textures/entities/x.png.
		if (owner != null) {
			// Usa a skin do jogador dono
			if (owner instanceof AbstractClientPlayer player) {
				return player.m_108560_(); // getSkinTextureLocation()
			} else {
				// Para outros tipos de entidade, tenta usar o EntityRenderDispatcher
				try {
					// Any failure while looking up or querying the owner's renderer is swallowed,
					// and the entity's own texture is used instead.
					var renderer = Minecraft.m_91087_().m_91290_().m_114382_(owner);
					if (renderer != null) {
						return renderer.m_5478_(owner); // getTextureLocation(entity)
					}
				} catch (Exception e) {
					// Se falhar, usa a textura padrão como fallback
				}
			}
		}
		// Padrão: textura personalizada da entidade
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(CloneNewEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("head");

		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			if (entityData != null) {
				// Angles arrive in degrees, so 30 becomes about 0.524 radians. While m_91104_() is
				// true the factor is 0, which holds the head at zero rotation.
				head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * (Minecraft.m_91087_().m_91104_() ? 0 : 1));
				head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * (Minecraft.m_91087_().m_91104_() ? 0 : 1));
			}
		}
	}
}
