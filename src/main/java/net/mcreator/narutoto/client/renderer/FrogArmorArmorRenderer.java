/*
 * Draws the frog armor item through GeckoLib. The constructor passes the item's model to
 * GeoArmorRenderer and presets its eight bone fields by name, and getRenderType takes its texture
 * from the renderer's own lookup for the item.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.FrogArmorItem;
import net.mcreator.narutoto.item.model.FrogArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class FrogArmorArmorRenderer extends GeoArmorRenderer<FrogArmorItem> {

	public FrogArmorArmorRenderer() {
		super(new FrogArmorModel());
		// Every bone is built with no parent, the shown name and the remaining arguments false or
		// 0.0. Each armor name lines up with the same-sided field it is stored in.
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
	 * The texture argument is not used. The result comes from RenderType.m_110473_ applied to
	 * getTextureLocation for this item.
	 */
	@Override
	public RenderType getRenderType(FrogArmorItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
