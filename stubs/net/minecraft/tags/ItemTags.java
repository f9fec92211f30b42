// Stand-in for Minecraft 1.20.1's net.minecraft.tags.ItemTags: only the members that the mod calls or overrides.
package net.minecraft.tags;

public class ItemTags {
}
