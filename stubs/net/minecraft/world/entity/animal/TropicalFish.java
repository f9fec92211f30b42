// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.TropicalFish: only the members that the mod calls or overrides.
package net.minecraft.world.entity.animal;

public class TropicalFish extends net.minecraft.world.entity.animal.AbstractSchoolingFish {
}
