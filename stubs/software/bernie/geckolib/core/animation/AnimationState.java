// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimationState: only the members that the mod calls or overrides.
package software.bernie.geckolib.core.animation;

public class AnimationState<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
}
