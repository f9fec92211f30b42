// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.settings.KeyConflictContext: when a key mapping is active (in game or in a screen).
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext implements IKeyConflictContext {
	UNIVERSAL {
		@Override
		public boolean isActive() {
			return true;
		}

		@Override
		public boolean conflicts(IKeyConflictContext other) {
			return true;
		}
	},
	GUI {
		@Override
		public boolean isActive() {
			return Minecraft.m_91087_().f_91080_ != null;
		}

		@Override
		public boolean conflicts(IKeyConflictContext other) {
			return this == other;
		}
	},
	IN_GAME {
		@Override
		public boolean isActive() {
			return !GUI.isActive();
		}

		@Override
		public boolean conflicts(IKeyConflictContext other) {
			return this == other;
		}
	}
}
