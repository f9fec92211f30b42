// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.items.wrapper.PlayerInvWrapper: a player's whole inventory (main, armour, offhand) as one item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class PlayerInvWrapper implements IItemHandlerModifiable {
	private final Inventory inv;

	public PlayerInvWrapper(Inventory inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.m_8020_(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.m_6836_(slot, stack);
	}

	/**
	 * Any item can go into any slot here, armour slots included, unlike Forge's wrapper, whose
	 * armour slots take only items that can be equipped there.
	 */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack existing = inv.m_8020_(slot);
		int limit = stack.m_41741_();
		if (!existing.m_41619_()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing))
				return stack;
			limit -= existing.m_41613_();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.m_41613_());
		if (!simulate)
			inv.m_6836_(slot, ItemHandlerHelper.copyStackWithSize(stack, existing.m_41613_() + moved));
		return moved == stack.m_41613_() ? ItemStack.f_41583_ : ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = inv.m_8020_(slot);
		if (amount == 0 || existing.m_41619_())
			return ItemStack.f_41583_;
		int n = Math.min(amount, existing.m_41613_());
		if (!simulate)
			inv.m_6836_(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.m_41613_() - n));
		return ItemHandlerHelper.copyStackWithSize(existing, n);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
