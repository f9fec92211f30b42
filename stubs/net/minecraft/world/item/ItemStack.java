// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack: an item with count, NBT tag (damage, enchantments, name), saved and loaded.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public ItemStack(net.minecraft.core.Holder<Item> holder) {
		this(holder.m_203334_(), 1);
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean isEmpty() {
		return m_41619_();
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_150930_(Item item) {
		return m_41720_() == item;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return !m_41619_() && BuiltInRegistries.lookup(Registries.ITEM).isInTag(tag, item);
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	public void m_41774_(int n) {
		m_41769_(-n);
	}

	public int m_41741_() {
		return m_41619_() ? 64 : item.m_41459_();
	}

	public boolean m_41753_() {
		// Minecraft lets an undamaged damageable stack stack; this stub refuses every damageable
		// one.
		return m_41741_() > 1 && !m_41763_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack s = new ItemStack(item, count);
		if (tag != null)
			s.tag = tag.m_6426_();
		return s;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	public ItemStack m_255036_(int count) {
		ItemStack s = m_41777_();
		s.m_41764_(count);
		return s;
	}

	public ItemStack m_41620_(int n) {
		int k = Math.min(n, m_41613_());
		ItemStack s = m_255036_(k);
		m_41774_(k);
		return s;
	}

	// --- tag
	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.m_128456_();
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	// --- damage
	public boolean m_41763_() {
		return !m_41619_() && item.m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public int m_41776_() {
		return m_41619_() ? 0 : item.m_41462_();
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	/** Damages the stack; when used up it shrinks and the callback runs. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Minecraft damages only on the server and lets Unbreaking skip points; here the full
		// amount always applies.
		if (!m_41763_() || entity instanceof Player p && p.m_150110_().f_35937_)
			return;
		m_41721_(m_41773_() + amount);
		if (m_41773_() >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// --- names and enchantments
	public Component m_41786_() {
		// A custom name is kept here as plain text under top-level CustomName; Minecraft stores
		// JSON text under display.Name.
		if (tag != null && tag.m_128441_("CustomName"))
			return Component.m_237113_(tag.m_128461_("CustomName"));
		return m_41720_().m_7626_(this);
	}

	/** The tooltip shown on hover: the name, the item's own lines, then what Forge's ItemTooltipEvent adds. */
	public List<Component> m_41651_(Player player, TooltipFlag flag) {
		// Minecraft also colours the name by rarity and adds enchantment, attribute and
		// advanced-mode lines; this stub adds none of these.
		List<Component> lines = new ArrayList<>(List.of(m_41786_()));
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}

	public ItemStack m_41714_(Component name) {
		if (name == null) {
			if (tag != null)
				tag.m_128473_("CustomName");
		} else
			m_41784_().m_128359_("CustomName", name.getString());
		return this;
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128441_("CustomName");
	}

	public String m_41778_() {
		return m_41720_().m_5671_(this);
	}

	public void m_41663_(Enchantment enchantment, int level) {
		if (m_41619_())
			return;
		// Enchantments are a compound from id to level here; Minecraft keeps a list of id and lvl
		// entries.
		CompoundTag ench = m_41784_().m_128441_("Enchantments") ? tag.m_128469_("Enchantments") : new CompoundTag();
		ResourceLocation id = BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment);
		ench.m_128405_(id != null ? id.toString() : enchantment.m_44704_(), level);
		tag.m_128365_("Enchantments", ench);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		if (tag == null || !tag.m_128441_("Enchantments"))
			return 0;
		ResourceLocation id = BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment);
		return tag.m_128469_("Enchantments").m_128451_(id != null ? id.toString() : enchantment.m_44704_());
	}

	public boolean m_41793_() {
		return tag != null && tag.m_128441_("Enchantments") && !tag.m_128469_("Enchantments").m_128456_();
	}

	// --- use
	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	public void m_41640_(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	// --- comparing
	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.m_41619_() ? null : a.tag, b.m_41619_() ? null : b.tag);
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a == b || a.m_41619_() && b.m_41619_() || m_150942_(a, b) && a.m_41613_() == b.m_41613_();
	}

	// --- save and load
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		// Written as an int here; Minecraft writes Count as a byte.
		out.m_128405_("Count", m_41613_());
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public CompoundTag save(CompoundTag out) {
		return m_41739_(out);
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(in.m_128461_("id")));
		if (item == null || in.m_128451_("Count") <= 0)
			return f_41583_;
		ItemStack s = new ItemStack(item, in.m_128451_("Count"));
		if (in.m_128441_("tag"))
			s.tag = in.m_128469_("tag").m_6426_();
		return s;
	}

	public static ItemStack of(CompoundTag in) {
		return m_41712_(in);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
