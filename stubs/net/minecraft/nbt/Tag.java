// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.Tag: only the members that the mod calls or overrides.
package net.minecraft.nbt;

public interface Tag {
}
