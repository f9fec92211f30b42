// Stand-in for Brigadier's com.mojang.brigadier.arguments.DoubleArgumentType: only the members that the mod calls or overrides.
package com.mojang.brigadier.arguments;

public class DoubleArgumentType implements com.mojang.brigadier.arguments.ArgumentType<Double> {
}
