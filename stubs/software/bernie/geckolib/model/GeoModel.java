// Stand-in for GeckoLib 4's software.bernie.geckolib.model.GeoModel: only the members that the mod calls or overrides.
package software.bernie.geckolib.model;

public abstract class GeoModel<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
}
