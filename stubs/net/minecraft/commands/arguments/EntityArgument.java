// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityArgument: only the members that the mod calls or overrides.
package net.minecraft.commands.arguments;

public class EntityArgument implements com.mojang.brigadier.arguments.ArgumentType<net.minecraft.commands.arguments.selector.EntitySelector> {
}
