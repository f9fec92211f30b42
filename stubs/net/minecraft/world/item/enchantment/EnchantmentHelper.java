// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper: only the members that the mod calls or overrides.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
