// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeInstance: only the members that the mod calls or overrides.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
}
