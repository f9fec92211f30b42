// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands: only the members that the mod calls or overrides.
package net.minecraft.commands;

public class Commands {
}
