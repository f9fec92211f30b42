/*
 * Renders the red Iwa headband item with GeckoLib. The constructor gives GeoArmorRenderer the
 * item's model and sets its eight bone fields by name, and getRenderType uses the renderer's own
 * texture lookup for the item.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.IwaHeadbandRedItem;
import net.mcreator.narutoto.item.model.IwaHeadbandRedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class IwaHeadbandRedArmorRenderer extends GeoArmorRenderer<IwaHeadbandRedItem> {

	public IwaHeadbandRedArmorRenderer() {
		super(new IwaHeadbandRedModel());
		head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		// The arm fields take the opposite-sided names: rightArm gets armorLeftArm and leftArm
		// gets armorRightArm. The leg and boot fields keep matching sides.
		rightArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		leftArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	/**
	 * The texture parameter goes unused. RenderType.m_110473_ receives getTextureLocation for the
	 * item instead.
	 */
	@Override
	public RenderType getRenderType(IwaHeadbandRedItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
