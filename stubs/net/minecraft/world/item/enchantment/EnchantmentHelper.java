// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper: enchantment levels of stacks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantmentLevel(enchantment);
	}

	/** No damage-bonus enchantment exists in the stand-in. */
	public static float m_44833_(ItemStack stack, MobType type) {
		// Minecraft instead sums each enchantment's bonus for the mob type.
		return 0f;
	}
}
