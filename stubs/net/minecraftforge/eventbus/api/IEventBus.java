// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.eventbus.api.IEventBus: only the members that the mod calls or overrides.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
