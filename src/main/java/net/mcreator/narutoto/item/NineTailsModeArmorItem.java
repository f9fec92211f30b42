/*
 * Armor piece built on ArmorItem directly, with material "nine_tails_mode_armor" and flag false,
 * and animated by GeckoLib through GeoItem instead of GeoArmorItem. One controller's predicate
 * reads the worn stack's "geckoAnim" tag whenever GeckoLib evaluates it. The cache field holds
 * GeckoLib's state for this item. The class never writes that tag itself.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class NineTailsModeArmorItem extends ArmorItem implements GeoItem {
	/**
	 * Final and created with the item, so every getAnimatableInstanceCache call hands GeckoLib the
	 * same cache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public NineTailsModeArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("nine_tails_mode_armor", false), type, properties);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Transition length 0 means a change of tag switches animations at once, without blending.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	// Plays the animation the stack's "geckoAnim" tag names, the idle loop while it is unset or "empty"
	private PlayState predicate(AnimationState<NineTailsModeArmorItem> state) {
		ItemStack stack = state.getData(DataTickets.ITEMSTACK);
		String anim = stack != null && stack.m_41782_() ? stack.m_41783_().m_128461_("geckoAnim") : "";
		if (anim.isEmpty() || anim.equals("empty"))
			return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		return state.setAndContinue(RawAnimation.begin().thenPlay(anim));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
