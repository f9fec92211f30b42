// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animatable.model.CoreGeoBone: only the members that the mod calls or overrides.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
}
