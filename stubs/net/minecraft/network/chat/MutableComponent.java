// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent: a component that takes siblings and a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements net.minecraft.network.chat.Component {
	private final String text;
	private final boolean translatable;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text, boolean translatable, Object[] args) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
	}

	public boolean isTranslatable() {
		return translatable;
	}

	/** The literal text or the translation key. */
	public String text() {
		return text;
	}

	public Object[] args() {
		return args;
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(text);
		for (Component c : siblings)
			b.append(c.getString());
		return b.toString();
	}

	@Override
	public Style m_7383_() {
		return style;
	}

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent c = new MutableComponent(text, translatable, args);
		c.siblings.addAll(siblings);
		c.style = style;
		return c;
	}

	public MutableComponent m_7220_(Component c) {
		siblings.add(c);
		return this;
	}

	public MutableComponent append(Component c) {
		return m_7220_(c);
	}

	public MutableComponent m_130946_(String s) {
		return m_7220_(Component.m_237113_(s));
	}

	public MutableComponent append(String s) {
		return m_130946_(s);
	}

	public MutableComponent m_6270_(Style s) {
		style = s;
		return this;
	}

	public MutableComponent m_130948_(Style s) {
		return m_6270_(s);
	}

	@Override
	public boolean equals(Object o) {
		// Style is left out of equality here, while the game's equals compares it; hashCode also
		// skips the arguments.
		return o instanceof MutableComponent c && c.text.equals(text) && c.translatable == translatable && java.util.Arrays.equals(c.args, args) && c.siblings.equals(siblings);
	}

	@Override
	public int hashCode() {
		return text.hashCode() * 31 + siblings.hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
