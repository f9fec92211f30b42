// Stand-in for Minecraft 1.20.1's net.minecraft.client.Options: the vanilla key mappings, hide-GUI flag and camera type.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
	public final KeyMapping f_92095_ = new KeyMapping("key.use", 1, "key.categories.gameplay");
	public final KeyMapping f_92096_ = new KeyMapping("key.attack", 0, "key.categories.gameplay");
	public boolean f_92062_;
	private CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType m_92176_() {
		return cameraType;
	}
}
