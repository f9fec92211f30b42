/*
 * Declares fourteen blocks in a Forge DeferredRegister under the narutoto namespace, pairing each
 * registry name with a supplier that builds the block. The suppliers run only during Forge's block
 * registration, and only if REGISTRY has been registered on the mod event bus. The public
 * RegistryObject handles give the rest of the mod typed access to each block afterwards.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.block.DoryuhekiBlockBlock;
import net.mcreator.narutoto.block.LookBlockBlock;
import net.mcreator.narutoto.block.MailboxBlock;
import net.mcreator.narutoto.block.NineTailsCage2Block;
import net.mcreator.narutoto.block.NineTailsCage3Block;
import net.mcreator.narutoto.block.NineTailsCage4Block;
import net.mcreator.narutoto.block.NineTailsCage5Block;
import net.mcreator.narutoto.block.NineTailsCage6Block;
import net.mcreator.narutoto.block.NineTailsCageBlock;
import net.mcreator.narutoto.block.NineTailsCageSlabBlock;
import net.mcreator.narutoto.block.ShadowBlockBlock;
import net.mcreator.narutoto.block.SnowBlockBlock;
import net.mcreator.narutoto.block.SubstitutionBlock;
import net.mcreator.narutoto.block.WaterBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NarutotoModBlocks {
	/**
	 * This field must stay above the RegistryObject fields. Static fields initialize in textual
	 * order, so moving it below would leave it null when they call register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "narutoto");
	/**
	 * Each supplier builds a fresh block when registration runs, not when this class loads, and
	 * get() on a handle throws before then. Names must be unique within this register; this one
	 * becomes narutoto:nine_tails_cage.
	 */
	public static final RegistryObject<Block> NINE_TAILS_CAGE = REGISTRY.register("nine_tails_cage", () -> new NineTailsCageBlock());
	public static final RegistryObject<Block> NINE_TAILS_CAGE_SLAB = REGISTRY.register("nine_tails_cage_slab", () -> new NineTailsCageSlabBlock());
	public static final RegistryObject<Block> NINE_TAILS_CAGE_2 = REGISTRY.register("nine_tails_cage_2", () -> new NineTailsCage2Block());
	public static final RegistryObject<Block> NINE_TAILS_CAGE_3 = REGISTRY.register("nine_tails_cage_3", () -> new NineTailsCage3Block());
	public static final RegistryObject<Block> NINE_TAILS_CAGE_4 = REGISTRY.register("nine_tails_cage_4", () -> new NineTailsCage4Block());
	public static final RegistryObject<Block> NINE_TAILS_CAGE_5 = REGISTRY.register("nine_tails_cage_5", () -> new NineTailsCage5Block());
	public static final RegistryObject<Block> NINE_TAILS_CAGE_6 = REGISTRY.register("nine_tails_cage_6", () -> new NineTailsCage6Block());
	/**
	 * Other code reaches blocks through these constants, while saved worlds and data files refer
	 * to the lowercase ids, so renaming an id breaks existing placements.
	 */
	public static final RegistryObject<Block> WATER_BLOCK = REGISTRY.register("water_block", () -> new WaterBlockBlock());
	public static final RegistryObject<Block> SUBSTITUTION = REGISTRY.register("substitution", () -> new SubstitutionBlock());
	public static final RegistryObject<Block> SNOW_BLOCK = REGISTRY.register("snow_block", () -> new SnowBlockBlock());
	public static final RegistryObject<Block> MAILBOX = REGISTRY.register("mailbox", () -> new MailboxBlock());
	public static final RegistryObject<Block> DORYUHEKI_BLOCK = REGISTRY.register("doryuheki_block", () -> new DoryuhekiBlockBlock());
	public static final RegistryObject<Block> LOOK_BLOCK = REGISTRY.register("look_block", () -> new LookBlockBlock());
	/**
	 * New blocks go below this line with their own unique id and supplier; field order here sets
	 * registration order only.
	 */
	public static final RegistryObject<Block> SHADOW_BLOCK = REGISTRY.register("shadow_block", () -> new ShadowBlockBlock());
}
