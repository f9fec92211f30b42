// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityAnchorArgument: only the members that the mod calls or overrides.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
}
