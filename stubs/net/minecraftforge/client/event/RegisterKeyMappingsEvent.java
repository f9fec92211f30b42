// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.RegisterKeyMappingsEvent: only the members that the mod calls or overrides.
package net.minecraftforge.client.event;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
}
