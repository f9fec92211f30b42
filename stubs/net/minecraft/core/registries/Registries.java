// Stand-in for Minecraft 1.20.1's net.minecraft.core.registries.Registries: only the members that the mod calls or overrides.
package net.minecraft.core.registries;

public class Registries {
}
