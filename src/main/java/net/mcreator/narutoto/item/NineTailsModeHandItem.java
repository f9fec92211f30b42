/*
 * Held item that GeckoLib animates and whose use runs NinetailsHandAttackProcedure with the level,
 * the player and the stack from the parent's result. Unlike the scrolls, no m_5776_ check guards
 * the call, so it runs on whichever side handles the use. The animation follows the stack's
 * "geckoAnim" tag, which this class never sets.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.procedures.NinetailsHandAttackProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class NineTailsModeHandItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public NineTailsModeHandItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure gets the stack from ar.m_19095_(), and ar itself is returned afterwards,
		// unreplaced.
		NinetailsHandAttackProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Zero transition ticks: a tag change swaps animations immediately.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	// Plays the animation the stack's "geckoAnim" tag names, the idle loop while it is unset or "empty"
	private PlayState predicate(AnimationState<NineTailsModeHandItem> state) {
		ItemStack stack = state.getData(DataTickets.ITEMSTACK);
		// Example: a tag value of "slam" plays slam once through thenPlay, while "" or "empty"
		// loops idle.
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
