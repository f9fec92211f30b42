// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.ForgeSpawnEggItem: only the members that the mod calls or overrides.
package net.minecraftforge.common;

public class ForgeSpawnEggItem extends net.minecraft.world.item.Item {
}
