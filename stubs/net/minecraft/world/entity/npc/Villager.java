// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.npc.Villager: only the members that the mod calls or overrides.
package net.minecraft.world.entity.npc;

public class Villager extends net.minecraft.world.entity.npc.AbstractVillager {
}
