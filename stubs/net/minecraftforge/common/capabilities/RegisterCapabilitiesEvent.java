// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent: the mod registers its capability types (fired on the mod bus).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getName(), true);
	}
}
