// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializers: the kinds of synched values.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	/**
	 * Each kind here is an empty marker that carries no codec; in the game each one reads, writes
	 * and copies its values and is registered with an id.
	 */
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Component> f_135031_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<CompoundTag> f_135042_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Byte> BYTE = f_135027_;
	public static final EntityDataSerializer<Integer> INT = f_135028_;
	public static final EntityDataSerializer<Float> FLOAT = f_135029_;
	public static final EntityDataSerializer<String> STRING = f_135030_;
	public static final EntityDataSerializer<Boolean> BOOLEAN = f_135035_;
	public static final EntityDataSerializer<Optional<UUID>> OPTIONAL_UUID = f_135041_;
}
