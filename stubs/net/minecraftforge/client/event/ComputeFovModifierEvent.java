// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.ComputeFovModifierEvent: the field-of-view factor from the player's speed and effects.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ComputeFovModifierEvent extends Event {
	private final Player player;
	private final float fovModifier;
	private float newFovModifier;

	public ComputeFovModifierEvent(Player player, float fovModifier) {
		this.player = player;
		this.fovModifier = fovModifier;
		// Starts at the raw factor; Forge first scales it toward 1 by the FOV-effects option.
		this.newFovModifier = fovModifier;
	}

	public Player getPlayer() {
		return player;
	}

	public float getFovModifier() {
		return fovModifier;
	}

	public float getNewFovModifier() {
		return newFovModifier;
	}

	public void setNewFovModifier(float newFovModifier) {
		this.newFovModifier = newFovModifier;
	}
}
