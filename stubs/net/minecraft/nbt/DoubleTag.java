// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.DoubleTag: a double tag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	public static DoubleTag m_128500_(double data) {
		return new DoubleTag(data);
	}

	/**
	 * Builds a new tag on each call, while the game returns one shared tag for 0.0.
	 */
	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 6;
	}

	@Override
	protected String suffix() {
		return "d";
	}
}
