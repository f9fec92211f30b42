// Stand-in for GeckoLib 4's software.bernie.geckolib.util.RenderUtils: only the members that the mod calls or overrides.
package software.bernie.geckolib.util;

public class RenderUtils {
}
