// Stand-in for Brigadier's com.mojang.brigadier.context.CommandContext: only the members that the mod calls or overrides.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
