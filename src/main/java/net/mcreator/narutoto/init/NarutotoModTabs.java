/*
 * Five creative-mode tabs are declared through one DeferredRegister under the "narutoto"
 * namespace. Each tab gets a Component from a translation key, a supplier that builds an ItemStack
 * of one item, and a lambda that hands a fixed list of items to tabData. Nothing is built when the
 * class loads: the register creates the tabs only once REGISTRY is attached to the mod event bus.
 * The builder lambdas call get() on entries of NarutotoModItems and NarutotoModBlocks, so those
 * entries must already exist before a tab is built or its list is generated.
 */
package net.mcreator.narutoto.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class NarutotoModTabs {
	/**
	 * The namespace string here becomes the first half of every tab ID below, so "narutoto_tab"
	 * registers as narutoto:narutoto_tab; reusing a name within this register makes registration
	 * throw.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "narutoto");
	/**
	 * Each register call stores a supplier rather than a tab, and the returned RegistryObject
	 * throws from get() if it is read before the tab exists. The ItemStack supplier makes a new
	 * stack on every call, so it reads SELECT_NINJA lazily instead of when this field is set.
	 */
	public static final RegistryObject<CreativeModeTab> NARUTOTO_TAB = REGISTRY.register("narutoto_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.narutoto.narutoto_tab")).m_257737_(() -> new ItemStack(NarutotoModItems.SELECT_NINJA.get()))
					.m_257501_((parameters, tabData) -> {
						// Entries are handed to tabData in the order written, seventeen in this
						// tab, so moving a line changes where that item falls relative to the
						// others; the same holds for every tab below.
						tabData.m_246326_(NarutotoModItems.SELECT_NINJA.get());
						tabData.m_246326_(NarutotoModItems.DUMMY_SPAWN_EGG.get());
						tabData.m_246326_(NarutotoModItems.COPPER_COIN.get());
						tabData.m_246326_(NarutotoModItems.SILVER_COIN.get());
						tabData.m_246326_(NarutotoModItems.WIND_NEEDLE.get());
						tabData.m_246326_(NarutotoModItems.LIGHTNING_NEEDLE.get());
						tabData.m_246326_(NarutotoModItems.WATER_NEEDLE.get());
						tabData.m_246326_(NarutotoModItems.FIRE_NEEDLE.get());
						tabData.m_246326_(NarutotoModItems.EARTH_NEEDLE.get());
						tabData.m_246326_(NarutotoModItems.HASHIRAMA_NEEDLE.get());
						tabData.m_246326_(NarutotoModItems.SHARINGAN_EYEBALL.get());
						tabData.m_246326_(NarutotoModItems.ITACHI_EYEBALL.get());
						tabData.m_246326_(NarutotoModItems.BYAKUGAN_EYEBALL.get());
						tabData.m_246326_(NarutotoModItems.RESET_ATTRIBUTE_POINT_ITEM.get());
						// The mailbox is not read from NarutotoModItems; it is reached through its
						// block's RegistryObject and m_5456_ on that block, so this tab also
						// depends on NarutotoModBlocks having been registered.
						tabData.m_246326_(NarutotoModBlocks.MAILBOX.get().m_5456_());
						tabData.m_246326_(NarutotoModItems.HAKKE_FUIN_ALTAR_ITEM.get());
						tabData.m_246326_(NarutotoModItems.JP_ICON.get());
					}).m_257652_());
	/**
	 * The DUMMY_SPAWN_EGG used for this tab's ItemStack is not among the eight eggs listed below;
	 * it is listed in NARUTOTO_TAB instead, which shows that the stack supplier and the listed
	 * contents are set independently.
	 */
	public static final RegistryObject<CreativeModeTab> OTHER = REGISTRY.register("other",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.narutoto.other")).m_257737_(() -> new ItemStack(NarutotoModItems.DUMMY_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(NarutotoModItems.GAMABUNTA_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.NINETAILS_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.TEUCHI_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.AYAME_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.WHITE_ZETSU_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.WILD_BOAR_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.MYSTERIOUS_TRADER_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.BANDIT_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * With a single entry, the item in the ItemStack supplier and the listed item are both
	 * ICHIRAKU_RAMEN, so removing that item from NarutotoModItems breaks both.
	 */
	public static final RegistryObject<CreativeModeTab> FOOD = REGISTRY.register("food", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.narutoto.food"))
			.m_257737_(() -> new ItemStack(NarutotoModItems.ICHIRAKU_RAMEN.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(NarutotoModItems.ICHIRAKU_RAMEN.get());
			}).m_257652_());
	/**
	 * The JIRAIYA_NPC_SPAWN_EGG given for the ItemStack also appears eighth in this list of
	 * thirty-five spawn eggs.
	 */
	public static final RegistryObject<CreativeModeTab> NINJA = REGISTRY.register("ninja",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.narutoto.ninja")).m_257737_(() -> new ItemStack(NarutotoModItems.JIRAIYA_NPC_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(NarutotoModItems.KONOHA_GENIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KONOHA_CHUNIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KONOHA_JONIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.UCHIHA_NPC_1_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.UCHIHA_NPC_2_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.UCHIHA_NPC_3_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.HYUGA_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.JIRAIYA_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.OROCHIMARU_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.TSUNADE_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.SASUKE_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.ITACHI_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.TEN_TEN_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.MINATO_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.MIGHT_GUY_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KAKASHI_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.IRUKA_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.NEJI_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.SUNA_GENIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.SUNA_CHUNIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.SUNA_JONIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.GAARA_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KUMO_GENIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KUMO_CHUNIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KUMO_JONIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KIRI_GENIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KIRI_CHUNIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KIRI_JONIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.HAKU_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.IWA_GENIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.IWA_CHUNIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.IWA_JONIN_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.KILLER_BEE_NPC_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.MISSING_NIN_WILD_SPAWN_EGG.get());
				tabData.m_246326_(NarutotoModItems.PAIN_NPC_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * KUNAI_WEAPON supplies the ItemStack and is second of twenty-five entries; the list mixes
	 * thrown items with helmet, chestplate, leggings and boots items.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPON = REGISTRY.register("weapon",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.narutoto.weapon")).m_257737_(() -> new ItemStack(NarutotoModItems.KUNAI_WEAPON.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(NarutotoModItems.SHURIKEN_ITEM.get());
				tabData.m_246326_(NarutotoModItems.KUNAI_WEAPON.get());
				tabData.m_246326_(NarutotoModItems.HIRAISHIN_KUNAI_WEAPON.get());
				tabData.m_246326_(NarutotoModItems.KONOHA_HEADBAND_BLUE_HELMET.get());
				tabData.m_246326_(NarutotoModItems.KONOHA_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(NarutotoModItems.KONOHA_ARMOR_LEGGINGS.get());
				tabData.m_246326_(NarutotoModItems.NINJA_BOOTS_BLUE_BOOTS.get());
				tabData.m_246326_(NarutotoModItems.SUNA_HEADBAND_BLUE_HELMET.get());
				tabData.m_246326_(NarutotoModItems.SUNA_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(NarutotoModItems.SUNA_ARMOR_LEGGINGS.get());
				tabData.m_246326_(NarutotoModItems.KUMO_HEADBAND_WHITE_HELMET.get());
				tabData.m_246326_(NarutotoModItems.KUMO_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(NarutotoModItems.KUMO_ARMOR_LEGGINGS.get());
				tabData.m_246326_(NarutotoModItems.KIRI_HEADBAND_BLUE_HELMET.get());
				tabData.m_246326_(NarutotoModItems.KIRI_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(NarutotoModItems.KIRI_ARMOR_LEGGINGS.get());
				tabData.m_246326_(NarutotoModItems.IWA_HEADBAND_RED_HELMET.get());
				tabData.m_246326_(NarutotoModItems.IWA_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(NarutotoModItems.IWA_ARMOR_LEGGINGS.get());
				tabData.m_246326_(NarutotoModItems.NINJA_BOOTS_BLACK_BOOTS.get());
				tabData.m_246326_(NarutotoModItems.AKATSUKI_HAT_HELMET.get());
				tabData.m_246326_(NarutotoModItems.AKATSUKI_HAT_NO_COLLAR_HELMET.get());
				tabData.m_246326_(NarutotoModItems.AKATSUKI_CLOAK_HELMET.get());
				tabData.m_246326_(NarutotoModItems.AKATSUKI_CLOAK_CHESTPLATE.get());
				tabData.m_246326_(NarutotoModItems.AKATSUKI_CLOAK_LEGGINGS.get());
			}).m_257652_());
}
