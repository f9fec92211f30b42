/*
 * Renders the KumoHeadbandWhiteItem armor through GeckoLib. The geometry comes from
 * KumoHeadbandWhiteModel, and the constructor names the bones that the armor slots attach to. The
 * texture the model reports for the item also decides the render type.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.KumoHeadbandWhiteItem;
import net.mcreator.narutoto.item.model.KumoHeadbandWhiteModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class KumoHeadbandWhiteArmorRenderer extends GeoArmorRenderer<KumoHeadbandWhiteItem> {

    public KumoHeadbandWhiteArmorRenderer() {
        super(new KumoHeadbandWhiteModel());

        // Each slot field gets a GeoBone with no parent that carries only a bone name, with
        // mirroring off, zero inflation and rendering left on.
        this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        // The arm fields are bound crosswise: rightArm takes the name armorLeftArm and leftArm
        // takes armorRightArm, while legs and boots keep matching sides.
        this.rightArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public RenderType getRenderType(KumoHeadbandWhiteItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture argument and builds the type from getTextureLocation, so it follows
        // whatever texture the model gives for this item.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
