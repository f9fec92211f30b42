// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.CapabilityManager: hands out the one Capability object of each type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> PROVIDERS = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return get(type.getType(), false);
	}

	@SuppressWarnings("unchecked")
	static <T> Capability<T> get(String name, boolean register) {
		Capability<T> cap = (Capability<T>) PROVIDERS.computeIfAbsent(name, Capability::new);
		if (register)
			cap.registered = true;
		return cap;
	}
}
