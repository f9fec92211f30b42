// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.FloatTag: a float tag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	public static FloatTag m_128566_(float data) {
		return new FloatTag(data);
	}

	/**
	 * Builds a new tag on each call, while the game returns one shared tag for 0.0f.
	 */
	public static FloatTag valueOf(float data) {
		return new FloatTag(data);
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	protected String suffix() {
		return "f";
	}
}
