// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.player.AttackEntityEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.player;

public class AttackEntityEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
}
