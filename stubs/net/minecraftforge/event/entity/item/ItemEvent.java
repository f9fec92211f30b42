// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.item.ItemEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.item;

public class ItemEvent extends net.minecraftforge.event.entity.EntityEvent {
}
