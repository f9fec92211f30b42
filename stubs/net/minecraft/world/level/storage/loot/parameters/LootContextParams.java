// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
	public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>("this_entity");
	public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>("origin");
	public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>("block_state");
	public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>("block_entity");
	public static final LootContextParam<Entity> THIS_ENTITY = f_81455_;
	public static final LootContextParam<Vec3> ORIGIN = f_81460_;
	public static final LootContextParam<BlockState> BLOCK_STATE = f_81461_;
	public static final LootContextParam<BlockEntity> BLOCK_ENTITY = f_81462_;
}
