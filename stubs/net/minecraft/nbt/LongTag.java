// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.LongTag: a long tag.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private final long data;

	private LongTag(long data) {
		this.data = data;
	}

	public static LongTag m_128882_(long data) {
		// Never cached, unlike Minecraft's tags for -128 to 1024.
		return new LongTag(data);
	}

	public static LongTag valueOf(long data) {
		return new LongTag(data);
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 4;
	}

	@Override
	protected String suffix() {
		return "L";
	}
}
