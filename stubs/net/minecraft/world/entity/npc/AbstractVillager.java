// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.npc.AbstractVillager: only the members that the mod calls or overrides.
package net.minecraft.world.entity.npc;

public abstract class AbstractVillager extends net.minecraft.world.entity.AgeableMob {
}
