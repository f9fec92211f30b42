// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.living.LivingChangeTargetEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.living;

public class LivingChangeTargetEvent extends net.minecraftforge.event.entity.living.LivingEvent {
}
