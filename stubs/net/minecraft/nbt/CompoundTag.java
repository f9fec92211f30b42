// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag: named tags, kept in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements net.minecraft.nbt.Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag t = new CompoundTag();
		tags.forEach((k, v) -> t.tags.put(k, v.m_6426_()));
		return t;
	}

	@Override
	public CompoundTag copy() {
		return m_6426_();
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public int m_128440_() {
		return tags.size();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag put(String key, Tag value) {
		return m_128365_(key, value);
	}

	public void m_128344_(String key, byte v) {
		tags.put(key, ByteTag.m_128266_(v));
	}

	public void m_128376_(String key, short v) {
		tags.put(key, ShortTag.m_129258_(v));
	}

	public void m_128405_(String key, int v) {
		tags.put(key, IntTag.m_128679_(v));
	}

	public void m_128356_(String key, long v) {
		tags.put(key, LongTag.m_128882_(v));
	}

	public void m_128350_(String key, float v) {
		tags.put(key, FloatTag.m_128566_(v));
	}

	public void m_128347_(String key, double v) {
		tags.put(key, DoubleTag.m_128500_(v));
	}

	public void m_128359_(String key, String v) {
		tags.put(key, StringTag.m_129297_(v));
	}

	public void m_128379_(String key, boolean v) {
		tags.put(key, ByteTag.m_128273_(v));
	}

	public void m_128362_(String key, UUID v) {
		// Stores the id as a list of two longs, where Minecraft stores it as an int array of four
		// ints, so neither can read the other's form.
		ListTag l = new ListTag();
		l.add(LongTag.m_128882_(v.getMostSignificantBits()));
		l.add(LongTag.m_128882_(v.getLeastSignificantBits()));
		tags.put(key, l);
	}

	public void putLong(String key, long v) {
		m_128356_(key, v);
	}

	public void putDouble(String key, double v) {
		m_128347_(key, v);
	}

	public void putString(String key, String v) {
		m_128359_(key, v);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public Tag get(String key) {
		return m_128423_(key);
	}

	public byte m_128435_(String key) {
		Tag t = tags.get(key);
		return t == null ? 0 : t.m_7060_();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	public boolean m_128425_(String key, int type) {
		int t = m_128435_(key);
		return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE;
	}

	public boolean contains(String key, int type) {
		return m_128425_(key, type);
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof ListTag l && l.size() == 2 && l.m_7264_() == TAG_LONG;
	}

	public UUID m_128342_(String key) {
		ListTag l = (ListTag) tags.get(key);
		return new UUID(((NumericTag) l.get(0)).m_7047_(), ((NumericTag) l.get(1)).m_7047_());
	}

	private NumericTag num(String key) {
		return tags.get(key) instanceof NumericTag n ? n : IntTag.m_128679_(0);
	}

	public byte m_128445_(String key) {
		return num(key).m_7063_();
	}

	public short m_128448_(String key) {
		return num(key).m_7053_();
	}

	public int m_128451_(String key) {
		return num(key).m_7046_();
	}

	public long m_128454_(String key) {
		return num(key).m_7047_();
	}

	public float m_128457_(String key) {
		return num(key).m_7057_();
	}

	public double m_128459_(String key) {
		return num(key).m_7061_();
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
	}

	public long getLong(String key) {
		return m_128454_(key);
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public void remove(String key) {
		m_128473_(key);
	}

	/** Copies every entry of other into this one, merging nested compounds. */
	public CompoundTag m_128391_(CompoundTag other) {
		other.tags.forEach((k, v) -> {
			if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(k, v.m_6426_());
		});
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		// Keys are printed in insertion order and unquoted, where Minecraft sorts the keys and
		// quotes any that are not simple.
		tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
		return b.append('}').toString();
	}
}
