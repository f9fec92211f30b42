// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer: only the members that the mod calls or overrides.
package software.bernie.geckolib.renderer.layer;

public class ItemArmorGeoLayer<T extends net.minecraft.world.entity.LivingEntity & software.bernie.geckolib.core.animatable.GeoAnimatable> extends software.bernie.geckolib.renderer.layer.GeoRenderLayer<T> {
}
