// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.GeoRenderer: only the members that the mod calls or overrides.
package software.bernie.geckolib.renderer;

public interface GeoRenderer<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
}
