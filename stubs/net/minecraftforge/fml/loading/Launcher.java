// Stand-in for the host program (Forge's loader and the game's main): starts the mod and reads the player's actions.
package net.minecraftforge.fml.loading;

import java.util.ArrayList;
import java.util.List;

public class Launcher {
	/** Everything the player would see (chat, action bar, screens, HUD), in order; tests read it. */
	public static final List<String> SEEN = new ArrayList<>();

	/** What the player sees: recorded, and printed to standard output. */
	public static void print(String line) {
		SEEN.add(line);
		System.out.println(line);
	}
}
