// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffects: only the members that the mod calls or overrides.
package net.minecraft.world.effect;

public class MobEffects {
}
