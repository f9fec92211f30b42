/*
 * Renders the MangekyoSharinganSasukeItem armor with GeckoLib, taking geometry from
 * MangekyoSharinganSasukeModel. The constructor names the bone for each armor slot, and the render
 * type is derived from the texture the model reports for the item.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.MangekyoSharinganSasukeItem;
import net.mcreator.narutoto.item.model.MangekyoSharinganSasukeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class MangekyoSharinganSasukeArmorRenderer extends GeoArmorRenderer<MangekyoSharinganSasukeItem> {

    public MangekyoSharinganSasukeArmorRenderer() {
        super(new MangekyoSharinganSasukeModel());

        // Every slot gets a GeoBone with no parent that only carries a name, with mirroring off,
        // zero inflation and rendering not hidden.
        this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        // Here each arm field takes the bone name of its own side, as the legs and boots do.
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public RenderType getRenderType(MangekyoSharinganSasukeItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is not used, and the type is built from getTextureLocation for this
        // item instead.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
