// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.registries.RegistryObject: only the members that the mod calls or overrides.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
	T value;

	@Override
	public T get() {
		return value;
	}
}
