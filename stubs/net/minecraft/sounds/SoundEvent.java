// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvent: a sound's id (sounds are not played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	private SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	public static SoundEvent m_262824_(ResourceLocation id) {
		return new SoundEvent(id);
	}

	/**
	 * The range is ignored here; Minecraft keeps it as the sound's fixed range.
	 */
	public static SoundEvent m_262856_(ResourceLocation id, float range) {
		return new SoundEvent(id);
	}

	public ResourceLocation m_11660_() {
		return location;
	}

	@Override
	public String toString() {
		return "SoundEvent[" + location + "]";
	}
}
