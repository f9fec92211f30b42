// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.SynchedEntityData: an entity's synched values, kept by id.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_ID = new IdentityHashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** Ids follow on from the superclasses' ids, one counter per class. */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// This stub sets no upper bound on the ids it hands out; the game throws once an id passes
		// 254.
		synchronized (NEXT_ID) {
			int id;
			if (NEXT_ID.containsKey(owner)) {
				id = NEXT_ID.get(owner) + 1;
			} else {
				int base = 0;
				for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
					if (NEXT_ID.containsKey(c)) {
						base = NEXT_ID.get(c) + 1;
						break;
					}
				id = base;
			}
			NEXT_ID.put(owner, id);
			return serializer.m_135021_(id);
		}
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		values.put(key.m_135015_(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " for " + entity);
		return (T) values.get(key.m_135015_());
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		Object old = m_135370_(key);
		values.put(key.m_135015_(), value);
		if (!java.util.Objects.equals(old, value))
			entity.m_7350_(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}

	public boolean m_135388_() {
		return false;
	}
}
