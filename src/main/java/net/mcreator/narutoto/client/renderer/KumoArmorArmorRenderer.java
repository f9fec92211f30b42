/*
 * Sets up GeckoLib's armor renderer for Kumo armor with a KumoArmorModel, presets its eight bone
 * fields to parentless placeholder bones that carry the model's armor bone names, and draws with a
 * render type built from the item's own texture.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.KumoArmorItem;
import net.mcreator.narutoto.item.model.KumoArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class KumoArmorArmorRenderer extends GeoArmorRenderer<KumoArmorItem> {
    public KumoArmorArmorRenderer() {
        super(new KumoArmorModel());

        // Placeholder bones named after the model's armor bones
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
    public RenderType getRenderType(KumoArmorItem animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        // The texture comes from getTextureLocation(animatable); the texture argument is not used.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
