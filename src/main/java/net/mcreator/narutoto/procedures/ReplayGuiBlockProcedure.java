/*
 * Keeps the mod's own screens from opening on the client while a Replay Mod replay is playing. For
 * each screen about to open, the Forge handler cancels the opening when the screen's class lies
 * under the mod's client.gui package and a replay handler exists. Any other screen opens as usual,
 * and so does every screen when no replay is loaded.
 */
package net.mcreator.narutoto.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT)
public class ReplayGuiBlockProcedure {
	@SubscribeEvent
	public static void onScreenOpening(ScreenEvent.Opening event) {
		Screen screen = event.getNewScreen();
		if (screen != null && isTargetScreen(screen)) {
			if (isReplayPlaying())
				event.setCanceled(true);
		}
	}

	private static boolean isTargetScreen(Screen screen) {
		// A prefix test on the class name, so screens in sub-packages match too.
		return screen.getClass().getName().startsWith("net.mcreator.narutoto.client.gui.");
	}

	// Replay Mod is optional, so it is looked up reflectively
	private static boolean isReplayPlaying() {
		try {
			Class<?> replayClass = Class.forName("com.replaymod.replay.ReplayModReplay");
			Field instanceField = replayClass.getField("instance");
			Object instance = instanceField.get(null);
			if (instance == null)
				return false;
			Method handlerMethod = replayClass.getMethod("getReplayHandler");
			// A non-null replay handler counts as a replay in progress.
			return handlerMethod.invoke(instance) != null;
		} catch (ReflectiveOperationException | LinkageError e) {
			// A missing class or member, or an access error, counts as no replay playing.
			return false;
		}
	}
}
