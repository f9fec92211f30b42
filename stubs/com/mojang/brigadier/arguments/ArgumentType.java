// Stand-in for Brigadier's com.mojang.brigadier.arguments.ArgumentType: only the members that the mod calls or overrides.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
