// Stand-in for Brigadier's com.mojang.brigadier.arguments.StringArgumentType: only the members that the mod calls or overrides.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements com.mojang.brigadier.arguments.ArgumentType<String> {
}
