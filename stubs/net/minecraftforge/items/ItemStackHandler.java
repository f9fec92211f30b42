// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.items.ItemStackHandler: only the members that the mod calls or overrides.
package net.minecraftforge.items;

public class ItemStackHandler implements net.minecraftforge.items.IItemHandlerModifiable {
}
