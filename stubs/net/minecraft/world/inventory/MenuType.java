// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.MenuType: only the members that the mod calls or overrides.
package net.minecraft.world.inventory;

public class MenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
}
