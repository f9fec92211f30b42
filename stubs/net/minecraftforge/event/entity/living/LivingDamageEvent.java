// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.living.LivingDamageEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.living;

public class LivingDamageEvent extends net.minecraftforge.event.entity.living.LivingEvent {
}
