/*
 * Maps RaijuTsuigaEntity to the raiju_tsuiga animation and geometry files and resolves its texture
 * from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.RaijuTsuigaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RaijuTsuigaModel extends GeoModel<RaijuTsuigaEntity> {
	@Override
	public ResourceLocation getAnimationResource(RaijuTsuigaEntity entity) {
		return new ResourceLocation("narutoto", "animations/raiju_tsuiga.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RaijuTsuigaEntity entity) {
		return new ResourceLocation("narutoto", "geo/raiju_tsuiga.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RaijuTsuigaEntity entity) {
		// The texture is looked up fresh on each call, so the entity can switch skins without a
		// model change.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
