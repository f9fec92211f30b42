// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.item.ItemTossEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.item;

public class ItemTossEvent extends net.minecraftforge.event.entity.item.ItemEvent {
}
