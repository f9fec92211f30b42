// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ItemLike: anything with an item form.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
