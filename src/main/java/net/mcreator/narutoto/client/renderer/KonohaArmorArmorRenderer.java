/*
 * Sets up GeckoLib armour rendering for KonohaArmorItem with KonohaArmorModel. The constructor
 * gives each of the renderer's eight body fields a GeoBone identified only by name. getRenderType
 * then builds its render type from the item's own texture location.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.item.KonohaArmorItem;
import net.mcreator.narutoto.item.model.KonohaArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class KonohaArmorArmorRenderer extends GeoArmorRenderer<KonohaArmorItem> {
    public KonohaArmorArmorRenderer() {
        super(new KonohaArmorModel());
        // Every bone created here has a null parent and only a name; this constructor attaches no
        // geometry or inflation to them.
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
    public RenderType getRenderType(KonohaArmorItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter goes unused; the location comes from
        // getTextureLocation(animatable) instead.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
