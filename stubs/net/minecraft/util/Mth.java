// Stand-in for Minecraft 1.20.1's net.minecraft.util.Mth: only the members that the mod calls or overrides.
package net.minecraft.util;

public class Mth {
}
