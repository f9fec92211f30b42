// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.registries.IForgeRegistry: only the members that the mod calls or overrides.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
}
