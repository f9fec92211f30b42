// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSource: only the members that the mod calls or overrides.
package net.minecraft.commands;

public interface CommandSource {
}
