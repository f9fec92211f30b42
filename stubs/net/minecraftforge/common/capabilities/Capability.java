// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.Capability: only the members that the mod calls or overrides.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
