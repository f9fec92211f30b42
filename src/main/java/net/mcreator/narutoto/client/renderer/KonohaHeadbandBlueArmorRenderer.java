/*
 * Renders the KonohaHeadbandBlueItem armor with GeckoLib's GeoArmorRenderer and
 * KonohaHeadbandBlueModel, and binds the renderer's eight body-part bone fields to model bones by
 * name.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.KonohaHeadbandBlueItem;
import net.mcreator.narutoto.item.model.KonohaHeadbandBlueModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class KonohaHeadbandBlueArmorRenderer extends GeoArmorRenderer<KonohaHeadbandBlueItem> {
	public KonohaHeadbandBlueArmorRenderer() {
		super(new KonohaHeadbandBlueModel());

		// Each field gets a parentless GeoBone that carries only a name. These are the same
		// "armor..." names the entity armor layers in this package switch on.
		this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		this.rightArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		this.leftArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	@Override
	public RenderType getRenderType(KonohaHeadbandBlueItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, and the type is built from getTextureLocation of the
		// item.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
