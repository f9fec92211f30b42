// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer: only the members that the mod calls or overrides.
package software.bernie.geckolib.renderer.layer;

public class BlockAndItemGeoLayer<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> extends software.bernie.geckolib.renderer.layer.GeoRenderLayer<T> {
}
