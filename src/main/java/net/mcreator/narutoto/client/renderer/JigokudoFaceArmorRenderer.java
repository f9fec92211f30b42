/*
 * Supplies GeckoLib armor rendering for JigokudoFaceItem using JigokudoFaceModel. The constructor
 * replaces the renderer's eight bone fields with new GeoBone objects named "armorHead" through
 * "armorLeftBoot". These are the same "armor"-prefixed names that the entity armor layers in this
 * package match on. getPackedOverlay derives the overlay from whichever entity is currently
 * wearing the item.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.JigokudoFaceItem;
import net.mcreator.narutoto.item.model.JigokudoFaceModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class JigokudoFaceArmorRenderer extends GeoArmorRenderer<JigokudoFaceItem> {
	public JigokudoFaceArmorRenderer() {
		super(new JigokudoFaceModel());

		this.head = new GeoBone(null, "armorHead", false, (double) 0, false, false);
        this.body = new GeoBone(null, "armorBody", false, (double) 0, false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, (double) 0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, (double) 0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, (double) 0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, (double) 0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, (double) 0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, (double) 0, false, false);
	}

	/**
	 * Uses getTextureLocation(animatable) instead of the texture argument passed in.
	 */
	@Override
	public RenderType getRenderType(JigokudoFaceItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * When currentEntity is a LivingEntity, the first overlay value is always m_118088_(0), and
	 * the second is m_118096_ of whether living.f_20916_ or living.f_20919_ is above zero. A null
	 * or non-living currentEntity fails the instanceof and gets OverlayTexture.f_118083_.
	 */
	@Override
	public int getPackedOverlay(JigokudoFaceItem animatable, float partialTick) {
		if (currentEntity instanceof LivingEntity living) {
			return OverlayTexture.m_118093_(OverlayTexture.m_118088_(0), OverlayTexture.m_118096_(living.f_20916_ > 0 || living.f_20919_ > 0));
		}
		return OverlayTexture.f_118083_;
	}

}
