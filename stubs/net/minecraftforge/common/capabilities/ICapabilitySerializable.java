// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.ICapabilitySerializable: a capability provider saved with its owner.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {
}
