// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem: only the members that the mod calls or overrides.
package net.minecraft.world.item;

public class BlockItem extends net.minecraft.world.item.Item {
}
