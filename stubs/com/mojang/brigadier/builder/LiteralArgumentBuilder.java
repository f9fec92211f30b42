// Stand-in for Brigadier's com.mojang.brigadier.builder.LiteralArgumentBuilder: only the members that the mod calls or overrides.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends com.mojang.brigadier.builder.ArgumentBuilder<S, com.mojang.brigadier.builder.LiteralArgumentBuilder<S>> {
}
