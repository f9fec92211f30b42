// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.IntTag: a int tag.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	public static IntTag m_128679_(int data) {
		// Never cached, unlike Minecraft's tags for -128 to 1024.
		return new IntTag(data);
	}

	public static IntTag valueOf(int data) {
		return new IntTag(data);
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 3;
	}
}
