// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.EntityModel: only the members that the mod calls or overrides.
package net.minecraft.client.model;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.Model {
}
