// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.items.IItemHandler: only the members that the mod calls or overrides.
package net.minecraftforge.items;

public interface IItemHandler {
}
