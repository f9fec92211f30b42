// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.AdvancementProgress: only the members that the mod calls or overrides.
package net.minecraft.advancements;

public class AdvancementProgress {
}
