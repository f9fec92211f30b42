// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.RegisterKeyMappingsEvent: the mod registers its key mappings (mod bus).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final List<KeyMapping> into;

	/** Collects into the given list (FMLLoader keeps it; Forge takes the game's Options). */
	public RegisterKeyMappingsEvent(List<KeyMapping> into) {
		this.into = into;
	}

	public void register(KeyMapping key) {
		into.add(key);
	}
}
