// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootParams: only the members that the mod calls or overrides.
package net.minecraft.world.level.storage.loot;

public class LootParams {
}
