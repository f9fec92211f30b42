// Stand-in for GeckoLib 4's software.bernie.geckolib.cache.object.GeoBone: only the members that the mod calls or overrides.
package software.bernie.geckolib.cache.object;

public class GeoBone implements software.bernie.geckolib.core.animatable.model.CoreGeoBone {
}
