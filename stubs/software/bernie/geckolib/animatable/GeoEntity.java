// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.GeoEntity: an animated entity; its tick is its tick count.
package software.bernie.geckolib.animatable;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoEntity extends GeoAnimatable {
	// Triggers on this entity object's own controllers (no packet: each side animates its own copy)
	default void triggerAnim(@Nullable String controllerName, String animName) {
		AnimatableManager<GeoAnimatable> manager = getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_());
		if (controllerName == null)
			manager.tryTriggerAnimation(animName);
		else
			manager.tryTriggerAnimation(controllerName, animName);
	}

	@Override
	default double getTick(Object entity) {
		return ((Entity) entity).f_19797_;
	}
}
