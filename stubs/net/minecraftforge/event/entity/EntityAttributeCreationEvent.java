// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.EntityAttributeCreationEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event {
}
