// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.Objective: only the members that the mod calls or overrides.
package net.minecraft.world.scores;

public class Objective {
}
