// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType: a block's sounds (kept by volume and pitch only).
package net.minecraft.world.level.block;

public class SoundType {
	/**
	 * Every type here has volume 1, pitch 1 and no sound events, while Minecraft's carry break,
	 * step, place, hit and fall sounds.
	 */
	public static final SoundType f_56736_ = new SoundType(1f, 1f);
	public static final SoundType f_56739_ = new SoundType(1f, 1f);
	public static final SoundType f_56742_ = new SoundType(1f, 1f);
	public static final SoundType f_56743_ = new SoundType(1f, 1f);
	public static final SoundType f_56744_ = new SoundType(1f, 1f);
	public static final SoundType f_56745_ = new SoundType(1f, 1f);
	public static final SoundType f_56747_ = new SoundType(1f, 1f);
	private final float volume, pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}

	public float m_56773_() {
		return volume;
	}

	public float m_56774_() {
		return pitch;
	}
}
