// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.registries.DeferredRegister: only the members that the mod calls or overrides.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
