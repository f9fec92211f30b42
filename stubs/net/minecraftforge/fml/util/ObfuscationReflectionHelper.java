// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.util.ObfuscationReflectionHelper: only the members that the mod calls or overrides.
package net.minecraftforge.fml.util;

public class ObfuscationReflectionHelper {
}
