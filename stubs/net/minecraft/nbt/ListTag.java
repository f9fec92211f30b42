// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ListTag: a list of tags of one type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type;

	public ListTag() {
	}

	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}

	public int m_7264_() {
		return type;
	}

	@Override
	public ListTag m_6426_() {
		ListTag t = new ListTag();
		t.type = type;
		for (Tag e : list)
			t.list.add(e.m_6426_());
		return t;
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public Tag set(int i, Tag t) {
		type = t.m_7060_();
		return list.set(i, t);
	}

	@Override
	public void add(int i, Tag t) {
		// Takes a tag of any type and retypes the list to it, where Minecraft's ListTag rejects a
		// tag that differs from a non-empty list's type.
		type = t.m_7060_();
		list.add(i, t);
	}

	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128744_(int i) {
		return i >= 0 && i < size() && get(i) instanceof ListTag l ? l : new ListTag();
	}

	public String m_128778_(int i) {
		return i >= 0 && i < size() ? get(i).m_7916_() : "";
	}

	public int m_128763_(int i) {
		// Any number tag converts, here and in the two getters below, where Minecraft gives 0
		// unless the element is an int, double or float tag respectively.
		return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.m_7046_() : 0;
	}

	public double m_128772_(int i) {
		return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public float m_128775_(int i) {
		return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.m_7057_() : 0;
	}

	public String getString(int i) {
		return m_128778_(i);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListTag l && l.list.equals(list);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
