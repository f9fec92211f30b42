// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.RegisterCommandsEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event;

public class RegisterCommandsEvent extends net.minecraftforge.eventbus.api.Event {
}
