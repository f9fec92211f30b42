// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.GeoEntity: only the members that the mod calls or overrides.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends software.bernie.geckolib.core.animatable.GeoAnimatable {
}
