// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable: pools of item entries read from a loot-table file; each pool rolls its entries by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(new JsonObject());
	private final JsonObject json;

	/** The file's "pools": each with "rolls" (a number) and "entries" of type minecraft:item ("name", "weight"). */
	public LootTable(JsonObject json) {
		this.json = json;
	}

	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> out = new ArrayList<>();
		RandomSource random = params.m_287182_().m_213780_();
		if (json.has("pools"))
			for (JsonElement p : json.getAsJsonArray("pools")) {
				JsonObject pool = p.getAsJsonObject();
				List<JsonObject> entries = new ArrayList<>();
				int total = 0;
				for (JsonElement e : pool.getAsJsonArray("entries")) {
					entries.add(e.getAsJsonObject());
					total += weight(e.getAsJsonObject());
				}
				// Only whole-number rolls and item entries giving one item each are handled here;
				// Minecraft also runs conditions, functions, bonus rolls, roll ranges and other
				// entry types.
				for (int roll = pool.get("rolls").getAsInt(); roll > 0 && total > 0; roll--) {
					int pick = random.m_188503_(total);
					for (JsonObject entry : entries)
						if ((pick -= weight(entry)) < 0) {
							Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(entry.get("name").getAsString()));
							if (item != null)
								out.add(new ItemStack(item));
							break;
						}
				}
			}
		return out;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		return m_287195_(params);
	}
}
