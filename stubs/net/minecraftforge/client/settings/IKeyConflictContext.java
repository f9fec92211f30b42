// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.settings.IKeyConflictContext: when a key mapping is active.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
	boolean isActive();

	boolean conflicts(IKeyConflictContext other);
}
