// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name, Class<T> clazz) {
		super(name, clazz);
	}

	public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
		return new EnumProperty<>(name, clazz);
	}

	@Override
	public Collection<T> m_6908_() {
		return Arrays.asList(m_61709_().getEnumConstants());
	}

	@Override
	public String m_6940_(T value) {
		// It uses the lower-cased constant name here, while Minecraft uses the enum's
		// getSerializedName.
		return value.name().toLowerCase(java.util.Locale.ROOT);
	}

	@Override
	public Optional<T> m_6215_(String value) {
		for (T t : m_6908_())
			if (m_6940_(t).equals(value))
				return Optional.of(t);
		return Optional.empty();
	}
}
