// Stand-in for GeckoLib 4's software.bernie.geckolib.core.object.PlayState: what a controller's state handler returns.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
