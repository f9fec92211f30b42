// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory: a player's 36 item slots, 4 armour slots and offhand, with the selected slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = filled(36);
	public final List<ItemStack> f_35975_ = filled(4);
	public final List<ItemStack> f_35976_ = filled(1);
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> filled(int n) {
		ItemStack[] a = new ItemStack[n];
		Arrays.fill(a, ItemStack.f_41583_);
		return Arrays.asList(a);
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	/** removeFromSelected: one of the held stack, or all of it. */
	public ItemStack m_182403_(boolean all) {
		ItemStack held = m_36056_();
		return held.m_41619_() ? ItemStack.f_41583_ : held.m_41620_(all ? held.m_41613_() : 1);
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	private List<ItemStack> compartment(int[] slot) {
		for (List<ItemStack> l : compartments) {
			if (slot[0] < l.size())
				return l;
			slot[0] -= l.size();
		}
		return null;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		int[] s = {slot};
		List<ItemStack> l = compartment(s);
		return l == null ? ItemStack.f_41583_ : l.get(s[0]);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		int[] s = {slot};
		List<ItemStack> l = compartment(s);
		if (l != null)
			l.set(s[0], stack);
	}

	public int m_36050_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	/** Adds to matching stacks first, then to free slots; what is left stays in the stack. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// Only main slots are tried, in index order; the game fills the selected slot and the
		// offhand first.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36050_();
			// Returns false whenever part is left over. The game returns true if anything was
			// added, and in creative it empties the stack and returns true.
			if (free < 0)
				return false;
			int move = Math.min(stack.m_41613_(), stack.m_41741_());
			f_35974_.set(free, stack.m_41620_(move));
		}
		return true;
	}

	public boolean add(ItemStack stack) {
		return m_36054_(stack);
	}

	public void m_150079_(ItemStack stack) {
		if (!m_36054_(stack) && !stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> l : compartments)
			for (ItemStack s : l)
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
					return true;
		return false;
	}

	/** Removes up to max matching items (max 0: only counts, max -1: all); returns how many matched. */
	public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) {
		int n = 0;
		for (List<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				if (s.m_41619_() || !filter.test(s))
					continue;
				int take = max < 0 ? s.m_41613_() : Math.min(max - n, s.m_41613_());
				n += max == 0 ? s.m_41613_() : take;
				if (max != 0) {
					s.m_41774_(take);
					if (max > 0 && n >= max)
						return n;
				}
			}
		if (craftSlots != null)
			for (int i = 0; i < craftSlots.m_6643_(); i++) {
				ItemStack s = craftSlots.m_8020_(i);
				if (s.m_41619_() || !filter.test(s))
					continue;
				int take = max < 0 ? s.m_41613_() : Math.min(max - n, s.m_41613_());
				n += max == 0 ? s.m_41613_() : take;
				if (max != 0) {
					craftSlots.m_7407_(i, take);
					if (max > 0 && n >= max)
						return n;
				}
			}
		// After the craft slots, the game also counts or clears the stack carried in the open
		// menu; this stub does not.
		return n;
	}

	public int m_18947_(net.minecraft.world.item.Item item) {
		int n = 0;
		for (int i = 0; i < m_6643_(); i++)
			if (m_8020_(i).m_41720_() == item)
				n += m_8020_(i).m_41613_();
		return n;
	}

	public void m_36071_() {
		for (List<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++)
				if (!l.get(i).m_41619_()) {
					f_35978_.m_36176_(l.get(i), true);
					l.set(i, ItemStack.f_41583_);
				}
	}

	public void m_6211_() {
		for (List<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++)
				l.set(i, ItemStack.f_41583_);
	}

	/**
	 * Slots are keyed by index in a compound here; the game writes a list with a Slot byte per
	 * stack, armour from 100 and offhand at 150.
	 */
	public CompoundTag save(CompoundTag tag) {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_())
				tag.m_128365_(String.valueOf(i), m_8020_(i).m_41739_(new CompoundTag()));
		tag.m_128405_("Selected", f_35977_);
		return tag;
	}

	public void load(CompoundTag tag) {
		m_6211_();
		for (int i = 0; i < m_6643_(); i++)
			if (tag.m_128441_(String.valueOf(i)))
				m_6836_(i, ItemStack.m_41712_(tag.m_128469_(String.valueOf(i))));
		f_35977_ = tag.m_128451_("Selected");
	}
}
