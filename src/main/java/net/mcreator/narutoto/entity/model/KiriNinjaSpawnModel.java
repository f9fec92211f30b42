/*
 * Gives KiriNinjaSpawnEntity the shared npc animation and geometry used by the other ninja spawn
 * models, with a texture picked per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KiriNinjaSpawnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KiriNinjaSpawnModel extends GeoModel<KiriNinjaSpawnEntity> {
	@Override
	public ResourceLocation getAnimationResource(KiriNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KiriNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KiriNinjaSpawnEntity entity) {
		// Because the skeleton is shared, any texture returned here must fit the npc.geo.json UV
		// layout.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
