/*
 * Draws a GeckoLib armor item on its wearer. The constructor hands the item's model to
 * GeoArmorRenderer and fills its eight body-part bone fields, and getRenderType builds the render
 * type from the texture looked up for the item being drawn.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.EternalMangekyoSharinganSasukeItem;
import net.mcreator.narutoto.item.model.EternalMangekyoSharinganSasukeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class EternalMangekyoSharinganSasukeArmorRenderer extends GeoArmorRenderer<EternalMangekyoSharinganSasukeItem> {

	public EternalMangekyoSharinganSasukeArmorRenderer() {
		super(new EternalMangekyoSharinganSasukeModel());
		// Each field gets a GeoBone with a null parent, the name shown, and false or zero for the
		// remaining flags. Every name matches its field on the same side.
		head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	/**
	 * The texture parameter is ignored. RenderType.m_110473_ is called with getTextureLocation for
	 * the item, so the model's texture lookup decides the result.
	 */
	@Override
	public RenderType getRenderType(EternalMangekyoSharinganSasukeItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
