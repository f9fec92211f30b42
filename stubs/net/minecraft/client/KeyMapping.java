// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping: a named key with its down state and click count; all mappings by name.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		ALL.put(name, this);
	}

	public KeyMapping(String name, IKeyConflictContext conflictContext, InputConstants.Type type, int keyCode, String category) {
		this(name, keyCode, category);
	}

	/** The mapping of that name (key.narutoto.release_justu), or null. */
	public static KeyMapping byName(String name) {
		return ALL.get(name);
	}

	/** setDown: going down counts one click. */
	public void m_7249_(boolean down) {
		// Minecraft's setDown only sets the flag; there, clicks are counted by the static click on
		// each key press.
		if (down && !isDown)
			clickCount++;
		isDown = down;
	}

	/** isDown */
	public boolean m_90857_() {
		return isDown;
	}

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
