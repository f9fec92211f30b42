// Stand-in for Brigadier's com.mojang.brigadier.Command: only the members that the mod calls or overrides.
package com.mojang.brigadier;

public interface Command<S> {
}
