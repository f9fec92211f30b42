// Stand-in for GeckoLib 4's software.bernie.geckolib.cache.object.BakedGeoModel: only the members that the mod calls or overrides.
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}
