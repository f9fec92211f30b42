// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher: only the members that the mod calls or overrides.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
