// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.eventbus.api.EventPriority: only the members that the mod calls or overrides.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	;
}
