/*
 * Tells GeckoLib which animation, geometry and texture files draw JigokudoFaceItem, all fixed
 * paths in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.JigokudoFaceItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JigokudoFaceModel extends GeoModel<JigokudoFaceItem> {
	@Override
	public ResourceLocation getAnimationResource(JigokudoFaceItem animatable) {
		return new ResourceLocation("narutoto", "animations/jigokudo_face.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JigokudoFaceItem animatable) {
		// The result ignores the item passed in; the geometry file name must match this string
		// exactly.
		return new ResourceLocation("narutoto", "geo/jigokudo_face.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JigokudoFaceItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/jigokudo_face.png");
	}

}
