/*
 * Gives every worn piece a GeckoLib animation cache, one animation controller and a client model
 * hook. Subclasses pass a material, a slot type, properties and a renderer constructor. The
 * renderer is built only when the client first asks for the worn model, and that same renderer is
 * reused afterwards. The controller asks predicate what to run, and predicate reads the
 * "geckoAnim" string from the stack's tag, so any code that writes that tag changes what the piece
 * plays.
 */
package net.mcreator.narutoto.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/** A worn piece drawn by its GeckoLib armour renderer: each such piece of the mod is a subclass that names its renderer. */
public abstract class GeoArmorItem extends ArmorItem implements GeoItem {
	/**
	 * Created once per item object and handed to GeckoLib through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Subclass renderer constructor, called at most once for each extensions object built in
	 * initializeClient.
	 */
	private final Supplier<GeoArmorRenderer<?>> newRenderer;

	protected GeoArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, Supplier<GeoArmorRenderer<?>> newRenderer) {
		super(material, type, properties);
		this.newRenderer = newRenderer;
	}

	// The client draws the worn piece with its GeckoLib armour renderer
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Starts as null and is filled on the first model request, so no renderer exists until
			// the piece is drawn.
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (this.renderer == null)
					this.renderer = newRenderer.get();
				// prepForRender runs on every call before the renderer is returned, so the one
				// shared renderer is set up afresh for each entity, stack and slot it draws.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Registers a single controller named "controller" with a transition time of 0, driven by
		// predicate.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	// Plays the animation the stack's "geckoAnim" tag names, the idle loop while it is unset or "empty"
	private PlayState predicate(AnimationState<GeoArmorItem> state) {
		ItemStack stack = state.getData(DataTickets.ITEMSTACK);
		// If the stack is null, or m_41782_() is false, anim stays empty and the next check picks
		// the idle loop.
		String anim = stack != null && stack.m_41782_() ? stack.m_41783_().m_128461_("geckoAnim") : "";
		if (anim.isEmpty() || anim.equals("empty"))
			return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		// Any other name plays once through thenPlay instead of looping; for example, "geckoAnim"
		// set to "attack" starts "attack".
		return state.setAndContinue(RawAnimation.begin().thenPlay(anim));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
