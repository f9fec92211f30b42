// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.selector.EntitySelector: only the members that the mod calls or overrides.
package net.minecraft.commands.arguments.selector;

public class EntitySelector {
}
