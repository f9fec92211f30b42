/*
 * Maps KingOfHellEntity to its own king_of_hell animation and geometry files, and takes the
 * texture name from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KingOfHellEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KingOfHellModel extends GeoModel<KingOfHellEntity> {
	@Override
	public ResourceLocation getAnimationResource(KingOfHellEntity entity) {
		return new ResourceLocation("narutoto", "animations/king_of_hell.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KingOfHellEntity entity) {
		return new ResourceLocation("narutoto", "geo/king_of_hell.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KingOfHellEntity entity) {
		// Only the stem comes from the entity. The folder textures/entities and the .png suffix
		// are fixed here, so the file must sit there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
