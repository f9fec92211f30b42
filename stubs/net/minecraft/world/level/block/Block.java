// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block: a block kind with its state definition and default state.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition f_49792_;
	private BlockState defaultBlockState;
	private Item item;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder builder = new StateDefinition.Builder(this);
		m_7926_(builder);
		this.f_49792_ = builder.build();
		this.defaultBlockState = new BlockState(this, f_49792_);
	}

	public static net.minecraft.world.phys.shapes.VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return net.minecraft.world.phys.shapes.Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	protected void m_7926_(StateDefinition.Builder builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition m_49965_() {
		return f_49792_;
	}

	/** The registered BlockItem of this block, or air. */
	@Override
	public Item m_5456_() {
		// While no BlockItem is found, every call scans all registered items again, rather than
		// reading Minecraft's block-to-item map.
		if (item == null || item == Items.f_41852_) {
			item = Items.f_41852_;
			for (Item i : BuiltInRegistries.lookup(net.minecraft.core.registries.Registries.ITEM).values())
				if (i instanceof BlockItem bi && bi.m_40614_() == this)
					item = i;
		}
		return item;
	}

	public String m_7705_() {
		ResourceLocation key = BuiltInRegistries.BLOCK.m_7981_(this);
		return key == null ? "block.unregistered" : "block." + key.m_135827_() + "." + key.m_135815_();
	}

	public Component m_49954_() {
		return Component.m_237115_(m_7705_());
	}

	/**
	 * This is always an empty list here, while Minecraft rolls the block's loot table with these
	 * parameters.
	 */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
		return new ArrayList<>();
	}

	@Override
	public String toString() {
		ResourceLocation key = BuiltInRegistries.BLOCK.m_7981_(this);
		return "Block{" + (key == null ? getClass().getSimpleName() : key) + "}";
	}
}
