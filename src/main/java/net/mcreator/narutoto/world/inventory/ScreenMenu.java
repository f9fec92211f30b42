/*
 * Base menu for the mod's screens. The constructor reads the opening position from the extra data
 * when there is any, and stores it in x, y, z together with a level access for it. Subclasses then
 * call addShowSlot once per shown slot; every shown slot is backed by one ItemStackHandler, sized
 * by the slots argument. bindToBlockEntity looks up the block entity at the stored position. After
 * that, m_6875_ checks against that block entity's block; before it, m_6875_ always passes.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The menu of a screen (the boards, talk screens, trades and mission offers): it keeps the player, the level and the
 * position the screen was opened at, and shows stock the player cannot move. Each screen's menu is a subclass with its
 * own guistate.
 */
public abstract class ScreenMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0, 0, 0 when the menu is built without extra data.
	 */
	public int x, y, z;
	/**
	 * The constructor replaces this with an access for the read position; without extra data it
	 * keeps this constant.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	/**
	 * Backs every shown slot and is sized once, so the indices given to addShowSlot must lie in 0
	 * to slots - 1, for example 0 to 9 for ten slots.
	 */
	private IItemHandler internal;
	/**
	 * Holds the shown slots keyed by the index given to addShowSlot; a repeated index overwrites
	 * the earlier map entry.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Stays null until bindToBlockEntity runs, and while it is null m_6875_ returns true.
	 */
	private BlockEntity boundBlockEntity = null;

	/**
	 * Builds a menu with no shown slots, because the handler gets zero slots.
	 */
	protected ScreenMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		this(type, id, inv, extraData, 0);
	}

	/** A menu with SLOTS slots of stock on show (see addShowSlot). */
	protected ScreenMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int slots) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Sized before any addShowSlot call, since subclasses add their slots only after this
		// constructor returns.
		this.internal = new ItemStackHandler(slots);
		BlockPos pos = null;
		// Without extra data, the position and the access keep their defaults.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
	}

	/**
	 * A slot of stock on show at LEFT, TOP: the procedure that opens this menu fills it, and the player can neither
	 * take from nor place into it.
	 */
	protected void addShowSlot(int index, int left, int top) {
		// customSlots keeps whatever m_38897_ returns, under the same index the handler uses.
		this.customSlots.put(index, this.m_38897_(new SlotItemHandler(internal, index, left, top) {
			@Override
			public boolean m_8010_(Player entity) {
				return false;
			}

			@Override
			public boolean m_5857_(ItemStack itemstack) {
				return false;
			}
		}));
	}

	/** Binds the menu to the block entity where it was opened, so that it closes once the block is gone. */
	protected void bindToBlockEntity() {
		// Reads x, y, z, so it only makes sense after the constructor has set them; if no block
		// entity is there, the field stays null and m_6875_ keeps returning true.
		boundBlockEntity = world.m_7702_(new BlockPos(x, y, z));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Once an entity is bound, the answer comes from AbstractContainerMenu.m_38889_, given the
		// level access and the block of the bound entity's current state.
		return boundBlockEntity == null || AbstractContainerMenu.m_38889_(access, player, boundBlockEntity.m_58900_().m_60734_());
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returns the same constant for every index and changes no slot.
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Hands out the live map rather than a copy.
		return customSlots;
	}
}
