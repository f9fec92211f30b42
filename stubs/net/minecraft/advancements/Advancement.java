// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.Advancement: only the members that the mod calls or overrides.
package net.minecraft.advancements;

public class Advancement {
}
