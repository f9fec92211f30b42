// Stand-in for GeckoLib 4's software.bernie.geckolib.model.data.EntityModelData: only the members that the mod calls or overrides.
package software.bernie.geckolib.model.data;

public class EntityModelData {
}
