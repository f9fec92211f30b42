// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.event.entity.living.LivingKnockBackEvent: only the members that the mod calls or overrides.
package net.minecraftforge.event.entity.living;

public class LivingKnockBackEvent extends net.minecraftforge.event.entity.living.LivingEvent {
}
