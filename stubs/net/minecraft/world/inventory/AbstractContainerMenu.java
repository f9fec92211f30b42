// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.AbstractContainerMenu: only the members that the mod calls or overrides.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
