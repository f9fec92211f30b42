// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParams: only the members that the mod calls or overrides.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
}
