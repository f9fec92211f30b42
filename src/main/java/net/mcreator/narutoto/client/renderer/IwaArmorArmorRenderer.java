/*
 * Renders the Iwa armor item with GeckoLib. The constructor supplies the item's model to
 * GeoArmorRenderer and assigns named bones to its eight body-part fields, and getRenderType
 * derives the render type from the item's texture lookup.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.IwaArmorItem;
import net.mcreator.narutoto.item.model.IwaArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class IwaArmorArmorRenderer extends GeoArmorRenderer<IwaArmorItem> {

	public IwaArmorArmorRenderer() {
		super(new IwaArmorModel());
		head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		// The arm fields are crossed. rightArm holds the bone named armorLeftArm and leftArm holds
		// armorRightArm, while the legs and boots keep same-sided names.
		rightArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		leftArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	/**
	 * Skips the texture parameter and passes getTextureLocation for the item to
	 * RenderType.m_110473_.
	 */
	@Override
	public RenderType getRenderType(IwaArmorItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
