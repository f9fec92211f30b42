// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelLayers: only the members that the mod calls or overrides.
package net.minecraft.client.model.geom;

public class ModelLayers {
}
