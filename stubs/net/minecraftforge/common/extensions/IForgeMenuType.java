// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.extensions.IForgeMenuType: only the members that the mod calls or overrides.
package net.minecraftforge.common.extensions;

public interface IForgeMenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
}
