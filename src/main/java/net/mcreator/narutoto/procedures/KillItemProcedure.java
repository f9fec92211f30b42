/*
 * Keeps a fixed set of mod items out of the world as loose items: an item a player tosses is
 * discarded, and matching stacks are removed from a dying entity's drops. Both paths share
 * shouldRemove, which compares the stack's registry id against a list.
 */
package net.mcreator.narutoto.procedures;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber public class KillItemProcedure {
	@SubscribeEvent public static void onPlayerToss(ItemTossEvent event)
	{
		// The tossed ItemEntity is handled directly; the event itself is not cancelled.
		handleItemRemoval(event.getEntity());
	}

	@SubscribeEvent public static void onEntityDrop(LivingDropsEvent event)
	{
		// Only matching entries are taken out of the drops collection, so the rest of the drops
		// stay as they are.
		event.getDrops().removeIf(itemEntity -> shouldRemove(itemEntity));
	}

	// Jutsu and transformation items that must never exist as dropped items
	private static boolean shouldRemove(ItemEntity itemEntity)
	{
		// An empty stack is never removed, and the registry lookup is skipped for it.
		if (itemEntity != null && !itemEntity.m_32055_().m_41619_()) {
			// Ids are compared as full namespace:path strings, so narutoto:chidori matches while
			// the same path under another namespace would not.
			String itemId = ForgeRegistries.ITEMS.getKey(itemEntity.m_32055_().m_41720_()).toString();
			// The list is rebuilt on every call; adding an id here covers both the toss path and
			// the drop path.
			List<String> banList = Arrays.asList("narutoto:rasengan_item", "narutoto:big_rasengan_item", "narutoto:rasenshuriken_item",
					"narutoto:chidori", "narutoto:sage_eye_helmet",
					"narutoto:double_sharingan_helmet", "narutoto:eternal_mangekyo_sharingan_sasuke_helmet",
					"narutoto:mangekyo_sharingan_sasuke_helmet", "narutoto:nine_tails_chakra_1_a_chestplate", "narutoto:nine_tails_chakra_1_a_helmet",
					"narutoto:nine_tails_chakra_1_a_leggings", "narutoto:nothing", "narutoto:tailed_hand", "narutoto:tail_beast_bomb_item",
					"narutoto:nine_tails_mode_armor_chestplate", "narutoto:nine_tails_mode_armor_helmet", "narutoto:nine_tails_mode_armor_leggings",
					"narutoto:hiraishin_item", "narutoto:sasuke_susanoo_fist", "narutoto:sasuke_susanoo_bow",
					"narutoto:nine_tails_mode_hand", "narutoto:cho_mini_bijudama_item", "narutoto:chakra_no_mesu", "narutoto:kurama_hand", "narutoto:water_block", "narutoto:sasuke_susanoo_sword", "narutoto:sasuke_susanoo_feet", "narutoto:kurama_hand_2", "narutoto:sashiki_item"
			);
			return banList.contains(itemId);
		}
		return false;
	}

	private static void handleItemRemoval(ItemEntity itemEntity)
	{
		if (itemEntity != null && shouldRemove(itemEntity)) {
			// Discarding happens only when m_5776_ returns false for the item's level; otherwise
			// the entity is left as it is.
			if (!itemEntity.m_9236_().m_5776_()) {
				itemEntity.m_146870_();
			}
		}
	}
}
