// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animatable.GeoAnimatable: only the members that the mod calls or overrides.
package software.bernie.geckolib.core.animatable;

public interface GeoAnimatable {
}
