// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.player.PlayerWakeUpEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.player;

public class PlayerWakeUpEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
}
