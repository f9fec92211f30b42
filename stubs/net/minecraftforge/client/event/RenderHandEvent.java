// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.RenderHandEvent: only the members that the mod calls or overrides.
package net.minecraftforge.client.event;

public class RenderHandEvent extends net.minecraftforge.eventbus.api.Event {
}
