// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ShortTag: a short tag.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private final short data;

	private ShortTag(short data) {
		this.data = data;
	}

	public static ShortTag m_129258_(short data) {
		// Never cached, unlike Minecraft's tags for -128 to 1024.
		return new ShortTag(data);
	}

	public static ShortTag valueOf(short data) {
		return new ShortTag(data);
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 2;
	}

	@Override
	protected String suffix() {
		return "s";
	}
}
