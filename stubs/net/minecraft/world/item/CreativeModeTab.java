// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTab: a titled tab whose generator lists its items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;

	CreativeModeTab(Component displayName, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		this.displayName = displayName;
		this.iconGenerator = icon;
		this.displayItemsGenerator = generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component m_40786_() {
		return displayName;
	}

	public ItemStack m_40787_() {
		return iconGenerator == null ? ItemStack.f_41583_ : iconGenerator.get();
	}

	/** Runs the tab's generator and returns what it listed. */
	public Collection<ItemStack> m_261235_() {
		List<ItemStack> out = new ArrayList<>();
		if (displayItemsGenerator != null)
			displayItemsGenerator.m_257865_(new ItemDisplayParameters(), (stack, visibility) -> out.add(stack));
		return out;
	}

	public static class ItemDisplayParameters {
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	@FunctionalInterface
	public interface Output {
		void m_246267_(ItemStack stack, TabVisibility visibility);

		default void m_246342_(ItemStack stack) {
			m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		default void m_246326_(ItemLike item) {
			m_246342_(new ItemStack(item));
		}

		default void accept(ItemLike item) {
			m_246326_(item);
		}

		default void accept(ItemStack stack) {
			m_246342_(stack);
		}
	}

	public static class Builder {
		private Component displayName = Component.m_237119_();
		private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator generator = (p, o) -> {
		};

		public Builder m_257941_(Component title) {
			this.displayName = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		/**
		 * Ignored here; Minecraft's builder turns on the tab's search bar.
		 */
		public Builder withSearchBar() {
			return this;
		}

		public Builder withTabsBefore(net.minecraft.resources.ResourceLocation... tabs) {
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(displayName, icon, generator);
		}

		public CreativeModeTab build() {
			return m_257652_();
		}
	}
}
