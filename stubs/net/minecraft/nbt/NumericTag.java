// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NumericTag: a number tag (byte, short, int, long, float, double).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected abstract Number value();

	public Number m_8103_() {
		return value();
	}

	public byte m_7063_() {
		return value().byteValue();
	}

	public short m_7053_() {
		return value().shortValue();
	}

	/**
	 * This truncates toward zero, so a tag holding -1.5 gives -1, while the game's double and
	 * float tags floor it to -2.
	 */
	public int m_7046_() {
		return value().intValue();
	}

	public long m_7047_() {
		return value().longValue();
	}

	public float m_7057_() {
		return value().floatValue();
	}

	public double m_7061_() {
		return value().doubleValue();
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).value().equals(value());
	}

	@Override
	public int hashCode() {
		return value().hashCode();
	}

	@Override
	public String m_7916_() {
		return String.valueOf(value());
	}

	@Override
	public String toString() {
		return m_7916_() + suffix();
	}

	protected String suffix() {
		return "";
	}
}
