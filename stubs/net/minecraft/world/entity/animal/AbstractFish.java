// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.AbstractFish: only the members that the mod calls or overrides.
package net.minecraft.world.entity.animal;

public abstract class AbstractFish extends net.minecraft.world.entity.animal.WaterAnimal {
}
