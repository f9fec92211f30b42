// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandBuildContext: the registries commands may look up.
package net.minecraft.commands;

import net.minecraft.core.RegistryAccess;

public class CommandBuildContext {
	private final RegistryAccess registries;

	public CommandBuildContext(RegistryAccess registries) {
		this.registries = registries;
	}

	public RegistryAccess registries() {
		return registries;
	}
}
