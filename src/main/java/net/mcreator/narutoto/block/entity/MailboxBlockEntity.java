/*
 * Registers the mailbox block entity type under "mailbox" and creates its instances. The type is
 * tied to NarutotoModBlocks.MAILBOX alone, and the class adds no fields, leaving all state to
 * persistent data.
 */
package net.mcreator.narutoto.block.entity;

import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds a mailbox's state in its persistent data, which is saved with it: "mission" (the offered
 * mailbox mission, 0 for none), "mission_timer" (seconds until the next offer) and
 * "mailbox_owner" (the UUID of the player who opened the offer).
 */
public class MailboxBlockEntity extends BlockEntity {
	/**
	 * Attached to the mod event bus by NarutotoMod, like the registers of init/.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "narutoto");
	/**
	 * The supplier runs only when the register fires, so the block is read from NarutotoModBlocks
	 * at that point rather than at class load, when it may not exist yet.
	 */
	public static final RegistryObject<BlockEntityType<MailboxBlockEntity>> MAILBOX = REGISTRY.register("mailbox", () -> BlockEntityType.Builder.m_155273_(MailboxBlockEntity::new, NarutotoModBlocks.MAILBOX.get()).m_58966_(null));

	public MailboxBlockEntity(BlockPos pos, BlockState state) {
		super(MAILBOX.get(), pos, state);
	}
}
