// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component: chat text (literal or translatable, with siblings).
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends com.mojang.brigadier.Message {
	/** The plain text: literal text, or a translatable's key (no language file is loaded), then the siblings. */
	@Override
	String getString();

	Style m_7383_();

	List<Component> m_7360_();

	MutableComponent m_6881_();

	default MutableComponent copy() {
		return m_6881_();
	}

	default MutableComponent m_6879_() {
		return m_6881_();
	}

	default Style getStyle() {
		return m_7383_();
	}

	default String m_130668_(int max) {
		String s = getString();
		return s.length() > max ? s.substring(0, max) : s;
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false, new Object[0]);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(key, true, args);
	}

	static MutableComponent translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	static MutableComponent m_237119_() {
		return m_237113_("");
	}

	static MutableComponent empty() {
		return m_237119_();
	}
}
