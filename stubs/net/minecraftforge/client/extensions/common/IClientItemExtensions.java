// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.extensions.common.IClientItemExtensions: an item's client-side render hooks (armour model).
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	// The hooks the item handed over in its initializeClient at client setup (DEFAULT when it handed none)
	static IClientItemExtensions of(ItemStack stack) {
		return net.minecraftforge.fml.loading.FMLLoader.CLIENT_ITEMS.getOrDefault(stack.m_41720_(), DEFAULT);
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}
}
