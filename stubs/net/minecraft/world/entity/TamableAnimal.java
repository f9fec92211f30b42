// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.TamableAnimal: only the members that the mod calls or overrides.
package net.minecraft.world.entity;

public abstract class TamableAnimal extends net.minecraft.world.entity.animal.Animal {
}
