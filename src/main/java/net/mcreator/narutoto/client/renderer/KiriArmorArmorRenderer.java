/*
 * Renders KiriArmorItem as worn armor through the GeckoLib model KiriArmorModel. The constructor
 * replaces each body-part bone field with a new bone named armorHead, armorBody and so on.
 * getRenderType builds its type from getTextureLocation instead of the texture argument.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.KiriArmorItem;
import net.mcreator.narutoto.item.model.KiriArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class KiriArmorArmorRenderer extends GeoArmorRenderer<KiriArmorItem> {
	public KiriArmorArmorRenderer() {
		super(new KiriArmorModel());
		// Each replacement is a new GeoBone that carries only its name, with a null first
		// argument.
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
	public RenderType getRenderType(KiriArmorItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter goes unused here.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
