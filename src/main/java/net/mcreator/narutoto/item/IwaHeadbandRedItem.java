package net.mcreator.narutoto.item;

import java.util.function.Consumer;

import net.mcreator.narutoto.client.renderer.IwaHeadbandRedArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class IwaHeadbandRedItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public IwaHeadbandRedItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{1, 2, 3, 1}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "iwa_headband_red";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	// The client draws the worn piece with its GeckoLib armour renderer
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private IwaHeadbandRedArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (this.renderer == null)
					this.renderer = new IwaHeadbandRedArmorRenderer();
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	// Plays the animation the stack's "geckoAnim" tag names, the idle loop while it is unset or "empty"
	private PlayState predicate(AnimationState<IwaHeadbandRedItem> state) {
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
