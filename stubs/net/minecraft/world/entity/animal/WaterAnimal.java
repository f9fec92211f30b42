// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.WaterAnimal: only the members that the mod calls or overrides.
package net.minecraft.world.entity.animal;

public abstract class WaterAnimal extends net.minecraft.world.entity.PathfinderMob {
}
