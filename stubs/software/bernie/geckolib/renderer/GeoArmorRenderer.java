// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.GeoArmorRenderer: only the members that the mod calls or overrides.
package software.bernie.geckolib.renderer;

public class GeoArmorRenderer<T extends net.minecraft.world.item.Item & software.bernie.geckolib.core.animatable.GeoAnimatable> extends net.minecraft.client.model.HumanoidModel<net.minecraft.world.entity.LivingEntity> implements software.bernie.geckolib.renderer.GeoRenderer<T> {
}
