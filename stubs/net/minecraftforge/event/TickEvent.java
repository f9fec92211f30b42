// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.TickEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event;

public abstract class TickEvent extends net.minecraftforge.eventbus.api.Event {
}
