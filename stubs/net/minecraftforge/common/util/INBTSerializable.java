// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.util.INBTSerializable: an object saved to and loaded from one NBT tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
