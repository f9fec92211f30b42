// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.SpriteSet: a particle type's sprites (none are loaded).
package net.minecraft.client.particle;

public interface SpriteSet {
}
