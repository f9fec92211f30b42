/*
 * Renders the blue Suna headband armor item with GeckoLib from SunaHeadbandBlueModel, giving each
 * armor field of GeoArmorRenderer a GeoBone built from a bone name.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.SunaHeadbandBlueItem;
import net.mcreator.narutoto.item.model.SunaHeadbandBlueModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class SunaHeadbandBlueArmorRenderer extends GeoArmorRenderer<SunaHeadbandBlueItem> {
    public SunaHeadbandBlueArmorRenderer() {
        super(new SunaHeadbandBlueModel());

        // Bind the GeckoLib bones to the armor mesh
        this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        // Each bone carries only a name and otherwise null, false or zero arguments, so the names
        // must match the model's bones. rightArm takes "armorLeftArm" and leftArm takes
        // "armorRightArm", crossing sides, unlike the legs and boots.
        this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        this.rightArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public RenderType getRenderType(SunaHeadbandBlueItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Built with RenderType.m_110473_ from getTextureLocation for the item.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
