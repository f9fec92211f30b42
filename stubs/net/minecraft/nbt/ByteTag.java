// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteTag: a byte tag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	public static ByteTag m_128266_(byte data) {
		// Makes a new tag on each call, where Minecraft reuses one cached tag per byte value.
		return new ByteTag(data);
	}

	public static ByteTag valueOf(byte data) {
		return new ByteTag(data);
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	public static final ByteTag f_128259_ = new ByteTag((byte) 0), f_128260_ = new ByteTag((byte) 1);

	public static ByteTag m_128273_(boolean b) {
		return b ? f_128260_ : f_128259_;
	}

	@Override
	protected String suffix() {
		return "b";
	}
}
