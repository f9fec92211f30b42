// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity: only the members that the mod calls or overrides.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity {
}
