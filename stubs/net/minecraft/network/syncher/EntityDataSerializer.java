// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializer: the kind of a synched value.
package net.minecraft.network.syncher;

/**
 * No write, read or copy here, unlike the game's serializer.
 */
public interface EntityDataSerializer<T> {
	default EntityDataAccessor<T> m_135021_(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}
