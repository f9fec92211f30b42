// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.ScreenEvent: events about client screens; Opening may swap or stop the screen being opened.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
	private final Screen screen;

	protected ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	@Cancelable
	public static class Opening extends ScreenEvent {
		private final Screen currentScreen;
		private Screen newScreen;

		public Opening(Screen currentScreen, Screen screen) {
			super(screen);
			this.currentScreen = currentScreen;
			this.newScreen = screen;
		}

		public Screen getCurrentScreen() {
			return currentScreen;
		}

		public Screen getNewScreen() {
			return newScreen;
		}

		public void setNewScreen(Screen newScreen) {
			this.newScreen = newScreen;
		}
	}
}
