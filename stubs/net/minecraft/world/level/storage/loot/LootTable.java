// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable: fixed stacks rolled out (no loot-table files are read: tables start empty).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable();
	private final List<ItemStack> entries = new ArrayList<>();

	public LootTable add(ItemStack stack) {
		entries.add(stack);
		return this;
	}

	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> out = new ArrayList<>();
		for (ItemStack s : entries)
			out.add(s.m_41777_());
		return out;
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		return m_287195_(params);
	}
}
