// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Holds no required or allowed parameters, unlike Minecraft's set.
 */
public class LootContextParamSet {
}
