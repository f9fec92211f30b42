// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.RenderPlayerEvent: only the members that the mod calls or overrides.
package net.minecraftforge.client.event;

public abstract class RenderPlayerEvent extends net.minecraftforge.eventbus.api.Event {
}
