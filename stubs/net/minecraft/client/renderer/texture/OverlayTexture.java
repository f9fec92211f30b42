// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.texture.OverlayTexture: the packed overlay coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = m_118093_(0, 10);

	/** pack */
	public static int m_118093_(int u, int v) {
		return u | v << 16;
	}

	/** u */
	public static int m_118088_(float whiteOverlay) {
		return (int) (whiteOverlay * 15.0F);
	}

	/** v */
	public static int m_118096_(boolean hurt) {
		return hurt ? 3 : 10;
	}
}
