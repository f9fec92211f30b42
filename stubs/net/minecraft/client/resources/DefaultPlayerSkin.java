// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.DefaultPlayerSkin: only the members that the mod calls or overrides.
package net.minecraft.client.resources;

public class DefaultPlayerSkin {
}
