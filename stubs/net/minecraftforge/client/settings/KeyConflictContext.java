// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.settings.KeyConflictContext: only the members that the mod calls or overrides.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
	;
}
