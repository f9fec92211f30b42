/*
 * Registers the mod's items with Forge through a single DeferredRegister: plain item classes built
 * with no arguments, spawn eggs tied to entity types, armor pieces whose slot comes from
 * ArmorItem.Type, and block items made by the block helper at the bottom. Each public static field
 * is initialized in textual order when the class loads. Each register call only records a name and
 * a supplier; the suppliers run later, when Forge fires the item registry event for REGISTRY.
 * Spawn eggs and block items reach into NarutotoModEntities and NarutotoModBlocks only from inside
 * those suppliers or through supplier references, so nothing from those registries is resolved
 * while this class initializes. Other code reads the items through the RegistryObject fields,
 * which hold a value only after that event.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.item.AkatsukiCloakItem;
import net.mcreator.narutoto.item.AkatsukiHatItem;
import net.mcreator.narutoto.item.AkatsukiHatNoCollarItem;
import net.mcreator.narutoto.item.AmaterasuScrollItem;
import net.mcreator.narutoto.item.AsaKujakuScrollItem;
import net.mcreator.narutoto.item.BanshoTeninScrollItem;
import net.mcreator.narutoto.item.BigRasenganItemItem;
import net.mcreator.narutoto.item.BlackReceiverWeaponItem;
import net.mcreator.narutoto.item.ByakuganEyeballItem;
import net.mcreator.narutoto.item.ByakuganItemItem;
import net.mcreator.narutoto.item.ByakuganTelescopeScrollItem;
import net.mcreator.narutoto.item.ByakugoIconItem;
import net.mcreator.narutoto.item.ByakugoScrollItem;
import net.mcreator.narutoto.item.ChakraNoMesuItem;
import net.mcreator.narutoto.item.ChakraNoMesuScrollItem;
import net.mcreator.narutoto.item.ChibakuTenseiScrollItem;
import net.mcreator.narutoto.item.ChidoriItem;
import net.mcreator.narutoto.item.ChidoriScrollItem;
import net.mcreator.narutoto.item.ChoMiniBijudamaItemItem;
import net.mcreator.narutoto.item.ChoOdamaScrollItem;
import net.mcreator.narutoto.item.ChuninIconItem;
import net.mcreator.narutoto.item.CopperCoinItem;
import net.mcreator.narutoto.item.DaiendanScrollItem;
import net.mcreator.narutoto.item.DaitoppaScrollItem;
import net.mcreator.narutoto.item.DoryoDangoScrollItem;
import net.mcreator.narutoto.item.DoryuhekiScrollItem;
import net.mcreator.narutoto.item.DoubleSharinganItem;
import net.mcreator.narutoto.item.EarthIconItem;
import net.mcreator.narutoto.item.EarthNeedleItem;
import net.mcreator.narutoto.item.EightGatesIconItem;
import net.mcreator.narutoto.item.EightGatesScrollItem;
import net.mcreator.narutoto.item.EternalIconItem;
import net.mcreator.narutoto.item.EternalMangekyoSharinganSasukeItem;
import net.mcreator.narutoto.item.FireIconItem;
import net.mcreator.narutoto.item.FireNeedleItem;
import net.mcreator.narutoto.item.FireballScrollItem;
import net.mcreator.narutoto.item.FrogArmorItem;
import net.mcreator.narutoto.item.FrogScrollItem;
import net.mcreator.narutoto.item.GaaraIconItem;
import net.mcreator.narutoto.item.GamaIconItem;
import net.mcreator.narutoto.item.GamayuEndanScrollItem;
import net.mcreator.narutoto.item.GeninIconItem;
import net.mcreator.narutoto.item.GokaMekkyakuScrollItem;
import net.mcreator.narutoto.item.GoremuNoJutsuScrollItem;
import net.mcreator.narutoto.item.GoryukaScrollItem;
import net.mcreator.narutoto.item.GuyIconItem;
import net.mcreator.narutoto.item.HaijinkagureScrollItem;
import net.mcreator.narutoto.item.HakkeFuinAltarItemItem;
import net.mcreator.narutoto.item.HakkeFuinScrollItem;
import net.mcreator.narutoto.item.HakkeKushoScrollItem;
import net.mcreator.narutoto.item.HakkeRokujuyonShoScrollItem;
import net.mcreator.narutoto.item.HakkeshoKaitenScrollItem;
import net.mcreator.narutoto.item.HakuIconItem;
import net.mcreator.narutoto.item.HakuNeedleShootItemItem;
import net.mcreator.narutoto.item.HashiramaNeedleItem;
import net.mcreator.narutoto.item.HiraishinIconItem;
import net.mcreator.narutoto.item.HiraishinItemItem;
import net.mcreator.narutoto.item.HiraishinKunaiShootItem;
import net.mcreator.narutoto.item.HiraishinKunaiWeaponItem;
import net.mcreator.narutoto.item.HiraishinScrollItem;
import net.mcreator.narutoto.item.HirudoraScrollItem;
import net.mcreator.narutoto.item.HokageIconItem;
import net.mcreator.narutoto.item.HyugaIconItem;
import net.mcreator.narutoto.item.IchirakuRamenItem;
import net.mcreator.narutoto.item.IryoIconItem;
import net.mcreator.narutoto.item.ItachiEyeballItem;
import net.mcreator.narutoto.item.ItachiIconItem;
import net.mcreator.narutoto.item.IwaArmorItem;
import net.mcreator.narutoto.item.IwaHeadbandRedItem;
import net.mcreator.narutoto.item.IwagakureIconItem;
import net.mcreator.narutoto.item.JPIconItem;
import net.mcreator.narutoto.item.JigokudoFaceItem;
import net.mcreator.narutoto.item.Jinchuriki9IconItem;
import net.mcreator.narutoto.item.JiraiyaIconItem;
import net.mcreator.narutoto.item.JoninIconItem;
import net.mcreator.narutoto.item.JukaiKotanScrollItem;
import net.mcreator.narutoto.item.JukenScrollItem;
import net.mcreator.narutoto.item.KageIconItem;
import net.mcreator.narutoto.item.KageKubishibariNoJutsuScrollItem;
import net.mcreator.narutoto.item.KageNuiNoJutsuScrollItem;
import net.mcreator.narutoto.item.KagemaneNoJutsuIconItem;
import net.mcreator.narutoto.item.KagemaneNoJutsuScrollItem;
import net.mcreator.narutoto.item.KagutsuchiScrollItem;
import net.mcreator.narutoto.item.KakashiIconItem;
import net.mcreator.narutoto.item.KamuiIntangibleScrollItem;
import net.mcreator.narutoto.item.KamuiTransferScrollItem;
import net.mcreator.narutoto.item.KazeNoYaibaScrollItem;
import net.mcreator.narutoto.item.KazekageIconItem;
import net.mcreator.narutoto.item.KeijuganScrollItem;
import net.mcreator.narutoto.item.KiriArmorItem;
import net.mcreator.narutoto.item.KiriHeadbandBlueItem;
import net.mcreator.narutoto.item.KirigakureIconItem;
import net.mcreator.narutoto.item.KirinIconItem;
import net.mcreator.narutoto.item.KirinScrollItem;
import net.mcreator.narutoto.item.KongoFusaIconItem;
import net.mcreator.narutoto.item.KongoFusaScrollItem;
import net.mcreator.narutoto.item.KonohaArmorItem;
import net.mcreator.narutoto.item.KonohaHeadbandBlueItem;
import net.mcreator.narutoto.item.KonohaSenpuScrollItem;
import net.mcreator.narutoto.item.KonohagakureIconItem;
import net.mcreator.narutoto.item.KumoArmorItem;
import net.mcreator.narutoto.item.KumoHeadbandWhiteItem;
import net.mcreator.narutoto.item.KumogakureIconItem;
import net.mcreator.narutoto.item.KunaiShootWeaponItem;
import net.mcreator.narutoto.item.KunaiWeaponItem;
import net.mcreator.narutoto.item.KuramaHand2Item;
import net.mcreator.narutoto.item.KuramaHandItem;
import net.mcreator.narutoto.item.KuramaModeArmorItem;
import net.mcreator.narutoto.item.KuramaModeIconItem;
import net.mcreator.narutoto.item.Level10IconItem;
import net.mcreator.narutoto.item.Level20IconItem;
import net.mcreator.narutoto.item.Level30IconItem;
import net.mcreator.narutoto.item.Level40IconItem;
import net.mcreator.narutoto.item.LightningIconItem;
import net.mcreator.narutoto.item.LightningNeedleItem;
import net.mcreator.narutoto.item.MangekyoIconItem;
import net.mcreator.narutoto.item.MangekyoSharinganSasukeItem;
import net.mcreator.narutoto.item.MinatoIconItem;
import net.mcreator.narutoto.item.MissingNinIconItem;
import net.mcreator.narutoto.item.MissionScrollItem;
import net.mcreator.narutoto.item.MizukageIconItem;
import net.mcreator.narutoto.item.MizuranpaScrollItem;
import net.mcreator.narutoto.item.MokujohekiScrollItem;
import net.mcreator.narutoto.item.MokusatsuShibariScrollItem;
import net.mcreator.narutoto.item.NaraIconItem;
import net.mcreator.narutoto.item.NarutoIconItem;
import net.mcreator.narutoto.item.NejiIconItem;
import net.mcreator.narutoto.item.NineTailsChakra1AItem;
import net.mcreator.narutoto.item.NineTailsIconItem;
import net.mcreator.narutoto.item.NineTailsModeArmorItem;
import net.mcreator.narutoto.item.NineTailsModeHandItem;
import net.mcreator.narutoto.item.NinjaBootsBlackItem;
import net.mcreator.narutoto.item.NinjaBootsBlueItem;
import net.mcreator.narutoto.item.NinjaIconItem;
import net.mcreator.narutoto.item.NothingItem;
import net.mcreator.narutoto.item.OrochimaruIconItem;
import net.mcreator.narutoto.item.PainFaceItem;
import net.mcreator.narutoto.item.RaijuTsuigaScrollItem;
import net.mcreator.narutoto.item.RaikageIconItem;
import net.mcreator.narutoto.item.RaikyuScrollItem;
import net.mcreator.narutoto.item.RasenganItemItem;
import net.mcreator.narutoto.item.RasenganScrollItem;
import net.mcreator.narutoto.item.RasenshurikenItemItem;
import net.mcreator.narutoto.item.RasenshurikenScrollItem;
import net.mcreator.narutoto.item.ResetAttributePointItemItem;
import net.mcreator.narutoto.item.RetsudoTenshoScrollItem;
import net.mcreator.narutoto.item.RinneganIconItem;
import net.mcreator.narutoto.item.SageEyeItem;
import net.mcreator.narutoto.item.SageModeEyesIconItem;
import net.mcreator.narutoto.item.SageModeScrollItem;
import net.mcreator.narutoto.item.SashikiItemItem;
import net.mcreator.narutoto.item.SashikiScrollItem;
import net.mcreator.narutoto.item.SasukeIconItem;
import net.mcreator.narutoto.item.SasukeSusanooBowItem;
import net.mcreator.narutoto.item.SasukeSusanooFeetItem;
import net.mcreator.narutoto.item.SasukeSusanooFistItem;
import net.mcreator.narutoto.item.SasukeSusanooScrollItem;
import net.mcreator.narutoto.item.SasukeSusanooSwordItem;
import net.mcreator.narutoto.item.SekizoScrollItem;
import net.mcreator.narutoto.item.SelectNinjaItem;
import net.mcreator.narutoto.item.SensatsuSuishoNeedleItemItem;
import net.mcreator.narutoto.item.ShadowCloneScrollItem;
import net.mcreator.narutoto.item.SharinganEyeballItem;
import net.mcreator.narutoto.item.SharinganGenjutsuScrollItem;
import net.mcreator.narutoto.item.ShichuroScrollItem;
import net.mcreator.narutoto.item.ShinkuhaScrollItem;
import net.mcreator.narutoto.item.ShinraTenseiScrollItem;
import net.mcreator.narutoto.item.ShosenJutsuScrollItem;
import net.mcreator.narutoto.item.ShurikenItemItem;
import net.mcreator.narutoto.item.ShurikenShootItemItem;
import net.mcreator.narutoto.item.SilverCoinItem;
import net.mcreator.narutoto.item.SuidanhaScrollItem;
import net.mcreator.narutoto.item.SuiroScrollItem;
import net.mcreator.narutoto.item.SuiryudanScrollItem;
import net.mcreator.narutoto.item.SummoningGamaScrollItem;
import net.mcreator.narutoto.item.SunaArmorItem;
import net.mcreator.narutoto.item.SunaHeadbandBlueItem;
import net.mcreator.narutoto.item.SunagakureIconItem;
import net.mcreator.narutoto.item.TailBeastBombItemItem;
import net.mcreator.narutoto.item.TailedHandItem;
import net.mcreator.narutoto.item.TarenganScrollItem;
import net.mcreator.narutoto.item.TsuchikageIconItem;
import net.mcreator.narutoto.item.UchihaIconItem;
import net.mcreator.narutoto.item.UraRengeScrollItem;
import net.mcreator.narutoto.item.UzumakiIconItem;
import net.mcreator.narutoto.item.WaterIconItem;
import net.mcreator.narutoto.item.WaterNeedleItem;
import net.mcreator.narutoto.item.WindIconItem;
import net.mcreator.narutoto.item.WindNeedleItem;
import net.mcreator.narutoto.item.WoodIconItem;
import net.mcreator.narutoto.item.YagaiIconItem;
import net.mcreator.narutoto.item.YagaiScrollItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and has no constructor logic. Touching any field forces the whole static
 * initializer to run, which records every entry below on REGISTRY in one pass. That run must
 * finish before the item registry event fires; entries added after that event are rejected by
 * Forge with an IllegalStateException.
 */
public class NarutotoModItems {
	/**
	 * Binds the list to the item registry and the namespace "narutoto", so each name below becomes
	 * narutoto:<name>. This field must stay first. Static fields initialize top to bottom, and
	 * every later initializer, including those that go through block(), calls REGISTRY.register.
	 * Moved lower, REGISTRY would still be null when those calls run, and class initialization
	 * would fail. Nothing is registered with the game until REGISTRY is attached to a mod event
	 * bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "narutoto");
	/**
	 * register returns at once with a RegistryObject placeholder. The lambda is stored, not run,
	 * so SelectNinjaItem is not built while this class loads. Calling SELECT_NINJA.get() before
	 * the item registry event fills the placeholder throws instead of returning null. The supplier
	 * makes a new instance when called, because one Item object can hold only one registry entry.
	 */
	public static final RegistryObject<Item> SELECT_NINJA = REGISTRY.register("select_ninja", () -> new SelectNinjaItem());
	/**
	 * The field name is only a Java handle; the string is what the game stores. A stack of this
	 * item is saved under narutoto:rasengan_item. Renaming the field is harmless, but changing the
	 * string leaves stacks saved under the old id with no matching item.
	 */
	public static final RegistryObject<Item> RASENGAN_ITEM = REGISTRY.register("rasengan_item", () -> new RasenganItemItem());
	public static final RegistryObject<Item> BIG_RASENGAN_ITEM = REGISTRY.register("big_rasengan_item", () -> new BigRasenganItemItem());
	/**
	 * Registry names must be valid resource-location paths: lowercase letters, digits, underscore,
	 * dot, dash and slash. The snake_case strings used throughout meet that. A string with an
	 * uppercase letter or a space would throw while this class initializes, which aborts
	 * registration of every entry.
	 */
	public static final RegistryObject<Item> RASENSHURIKEN_ITEM = REGISTRY.register("rasenshuriken_item", () -> new RasenshurikenItemItem());
	/**
	 * ForgeSpawnEggItem takes four arguments in order: the entity type, the egg's base colour, its
	 * spot colour as packed ints, and the item properties. It is handed
	 * NarutotoModEntities.CLONE_NEW itself, not the result of get(). The entity type is therefore
	 * looked up when the egg is used or tinted, not when this supplier runs, so item registration
	 * does not depend on the entity registry having filled first.
	 */
	public static final RegistryObject<Item> CLONE_NEW_SPAWN_EGG = REGISTRY.register("clone_new_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.CLONE_NEW, -1, -1, new Item.Properties()));
	/**
	 * Both colour arguments are equal, so the egg's base and spots share one tint. This egg, the
	 * one above and the one below all pass the same pair, so they look alike in the inventory and
	 * differ only by name.
	 */
	public static final RegistryObject<Item> CHUNIN_CLONE_SPAWN_EGG = REGISTRY.register("chunin_clone_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.CHUNIN_CLONE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> JONIN_CLONE_SPAWN_EGG = REGISTRY.register("jonin_clone_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.JONIN_CLONE, -1, -1, new Item.Properties()));
	/**
	 * A no-argument constructor means nothing about this item is configured here. Stack size,
	 * durability, tab placement and use behaviour, if any, are all set inside ChidoriItem. The
	 * same holds for every other bare `new XItem()` entry in this list.
	 */
	public static final RegistryObject<Item> CHIDORI = REGISTRY.register("chidori", () -> new ChidoriItem());
	/**
	 * Colours are plain int literals. A colour written with its top (alpha) byte set, as in
	 * 0xFFRRGGBB form, reads as a negative int, which is why almost every value here is negative.
	 * The two arguments differ, so this egg is two-toned.
	 */
	public static final RegistryObject<Item> JIRAIYA_NPC_SPAWN_EGG = REGISTRY.register("jiraiya_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.JIRAIYA_NPC, -1, -65536, new Item.Properties()));
	/**
	 * The egg's registry string and the id of the entity it spawns are separate names. Only
	 * gamabunta_spawn_egg has to be unique among items; GAMABUNTA's own id comes from
	 * NarutotoModEntities and may differ.
	 */
	public static final RegistryObject<Item> GAMABUNTA_SPAWN_EGG = REGISTRY.register("gamabunta_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.GAMABUNTA, -3407821, -16777114, new Item.Properties()));
	/**
	 * Position in this list decides only the order of register calls, since DeferredRegister keeps
	 * entries in insertion order. Moving a line changes no id and no saved data.
	 */
	public static final RegistryObject<Item> KIRIN_ICON = REGISTRY.register("kirin_icon", () -> new KirinIconItem());
	/**
	 * Armor entries declare RegistryObject<FrogArmorItem> instead of RegistryObject<Item>, because
	 * register infers the type from the supplier's return. FROG_ARMOR_CHESTPLATE.get() then yields
	 * a FrogArmorItem with no cast. ArmorItem.Type.CHESTPLATE puts this instance in the chest
	 * slot, and the chestplate is the only piece registered for FrogArmorItem in this list.
	 */
	public static final RegistryObject<FrogArmorItem> FROG_ARMOR_CHESTPLATE = REGISTRY.register("frog_armor_chestplate", () -> new FrogArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> SAGE_CLONE_SPAWN_EGG = REGISTRY.register("sage_clone_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.SAGE_CLONE, -1, -1, new Item.Properties()));
	/**
	 * Item ids and entity ids live in different registries. An egg named itachi_npc_spawn_egg
	 * never clashes with an entity named itachi_npc, even in the same namespace.
	 */
	public static final RegistryObject<Item> ITACHI_NPC_SPAWN_EGG = REGISTRY.register("itachi_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.ITACHI_NPC, -16777216, -65536, new Item.Properties()));
	/**
	 * HELMET puts this item in the head slot. DoubleSharinganItem is registered for that slot
	 * alone, as are the two Sasuke eye items below.
	 */
	public static final RegistryObject<DoubleSharinganItem> DOUBLE_SHARINGAN_HELMET = REGISTRY.register("double_sharingan_helmet", () -> new DoubleSharinganItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Item> DUMMY_SPAWN_EGG = REGISTRY.register("dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.DUMMY, -1, -1, new Item.Properties()));
	/**
	 * The supplier wraps onto the next line only for length. It is still the second argument of
	 * register and runs no earlier than the one-line suppliers.
	 */
	public static final RegistryObject<MangekyoSharinganSasukeItem> MANGEKYO_SHARINGAN_SASUKE_HELMET = REGISTRY.register("mangekyo_sharingan_sasuke_helmet",
			() -> new MangekyoSharinganSasukeItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<EternalMangekyoSharinganSasukeItem> ETERNAL_MANGEKYO_SHARINGAN_SASUKE_HELMET = REGISTRY.register("eternal_mangekyo_sharingan_sasuke_helmet",
			() -> new EternalMangekyoSharinganSasukeItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Item> SASUKE_SUSANOO_FIST = REGISTRY.register("sasuke_susanoo_fist", () -> new SasukeSusanooFistItem());
	public static final RegistryObject<Item> OROCHIMARU_NPC_SPAWN_EGG = REGISTRY.register("orochimaru_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.OROCHIMARU_NPC, -10079488, -205, new Item.Properties()));
	/**
	 * NineTailsChakra1AItem backs three registrations, one each for head, chest and legs, with no
	 * boots entry. Each supplier makes its own instance, so the three are distinct Item objects
	 * with distinct ids even though they share a class. An instanceof NineTailsChakra1AItem test
	 * matches all three; telling them apart takes the specific field or the item's Type.
	 */
	public static final RegistryObject<NineTailsChakra1AItem> NINE_TAILS_CHAKRA_1_A_HELMET = REGISTRY.register("nine_tails_chakra_1_a_helmet",
			() -> new NineTailsChakra1AItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<NineTailsChakra1AItem> NINE_TAILS_CHAKRA_1_A_CHESTPLATE = REGISTRY.register("nine_tails_chakra_1_a_chestplate",
			() -> new NineTailsChakra1AItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<NineTailsChakra1AItem> NINE_TAILS_CHAKRA_1_A_LEGGINGS = REGISTRY.register("nine_tails_chakra_1_a_leggings",
			() -> new NineTailsChakra1AItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * The registry string here is "nothing", so the id becomes narutoto:nothing. That is a
	 * separate entry from the game's empty stack: it is a real registered Item, and stacks of it
	 * count as non-empty.
	 */
	public static final RegistryObject<Item> NOTHING = REGISTRY.register("nothing", () -> new NothingItem());
	/**
	 * block() registers a BlockItem named from the block's own id, so the inventory form of
	 * NarutotoModBlocks.NINE_TAILS_CAGE takes the block's name. The field is typed
	 * RegistryObject<Item> because block() returns that wider type, not RegistryObject<BlockItem>.
	 * Callers that need BlockItem methods must cast.
	 */
	public static final RegistryObject<Item> NINE_TAILS_CAGE = block(NarutotoModBlocks.NINE_TAILS_CAGE);
	public static final RegistryObject<Item> NINE_TAILS_CAGE_SLAB = block(NarutotoModBlocks.NINE_TAILS_CAGE_SLAB);
	public static final RegistryObject<Item> NINETAILS_SPAWN_EGG = REGISTRY.register("ninetails_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.NINETAILS, -39424, -39373, new Item.Properties()));
	/**
	 * Each cage variant gets its own block item. A block without a BlockItem entry has no
	 * inventory form, so it cannot be held, placed from a stack or picked with the pick-block key.
	 */
	public static final RegistryObject<Item> NINE_TAILS_CAGE_2 = block(NarutotoModBlocks.NINE_TAILS_CAGE_2);
	public static final RegistryObject<Item> NINE_TAILS_CAGE_3 = block(NarutotoModBlocks.NINE_TAILS_CAGE_3);
	public static final RegistryObject<Item> NINE_TAILS_CAGE_4 = block(NarutotoModBlocks.NINE_TAILS_CAGE_4);
	public static final RegistryObject<Item> NINE_TAILS_CAGE_5 = block(NarutotoModBlocks.NINE_TAILS_CAGE_5);
	public static final RegistryObject<Item> NINE_TAILS_CAGE_6 = block(NarutotoModBlocks.NINE_TAILS_CAGE_6);
	/**
	 * block() is called inside the same static initializer sequence as the direct register calls.
	 * These block items therefore take their place in registration order exactly where their
	 * fields sit.
	 */
	public static final RegistryObject<Item> WATER_BLOCK = block(NarutotoModBlocks.WATER_BLOCK);
	public static final RegistryObject<Item> KILLER_BEE_NPC_SPAWN_EGG = REGISTRY.register("killer_bee_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KILLER_BEE_NPC, -6724096, -1, new Item.Properties()));
	/**
	 * The plain shuriken and its shoot variant are two unrelated ids backed by two classes.
	 * Nothing in this list links them, so any conversion between the pair lives in those classes.
	 */
	public static final RegistryObject<Item> SHURIKEN_ITEM = REGISTRY.register("shuriken_item", () -> new ShurikenItemItem());
	public static final RegistryObject<Item> SHURIKEN_SHOOT_ITEM = REGISTRY.register("shuriken_shoot_item", () -> new ShurikenShootItemItem());
	/**
	 * Like the cage entries, this item exists only to give NarutotoModBlocks.SUBSTITUTION an
	 * inventory form. Removing the field leaves the block registered but without an item.
	 */
	public static final RegistryObject<Item> SUBSTITUTION = block(NarutotoModBlocks.SUBSTITUTION);
	/**
	 * Two coin ids are registered as separate classes, so code that treats them as currency must
	 * name both RegistryObjects. Nothing here groups them in a tag or list.
	 */
	public static final RegistryObject<Item> COPPER_COIN = REGISTRY.register("copper_coin", () -> new CopperCoinItem());
	public static final RegistryObject<Item> SILVER_COIN = REGISTRY.register("silver_coin", () -> new SilverCoinItem());
	/**
	 * The egg's colours are fixed at construction. Changing them means editing these literals;
	 * nothing reads them from config or from the entity.
	 */
	public static final RegistryObject<Item> TEN_TEN_NPC_SPAWN_EGG = REGISTRY.register("ten_ten_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.TEN_TEN_NPC, -224020, -1, new Item.Properties()));
	public static final RegistryObject<Item> KUNAI_WEAPON = REGISTRY.register("kunai_weapon", () -> new KunaiWeaponItem());
	public static final RegistryObject<Item> KUNAI_SHOOT_WEAPON = REGISTRY.register("kunai_shoot_weapon", () -> new KunaiShootWeaponItem());
	/**
	 * Minato's NPC egg is registered ahead of the Hiraishin kunai pair only by position. As noted
	 * above, that position has no effect beyond call order.
	 */
	public static final RegistryObject<Item> MINATO_NPC_SPAWN_EGG = REGISTRY.register("minato_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.MINATO_NPC, -256, -16711732, new Item.Properties()));
	/**
	 * A second kunai pair, weapon and shoot, registered under its own ids. It is separate from
	 * kunai_weapon and kunai_shoot_weapon above, so checks against KUNAI_WEAPON do not match
	 * these.
	 */
	public static final RegistryObject<Item> HIRAISHIN_KUNAI_WEAPON = REGISTRY.register("hiraishin_kunai_weapon", () -> new HiraishinKunaiWeaponItem());
	public static final RegistryObject<Item> HIRAISHIN_KUNAI_SHOOT = REGISTRY.register("hiraishin_kunai_shoot", () -> new HiraishinKunaiShootItem());
	/**
	 * The TEUCHI and AYAME eggs pass the same first colour and differ in the second. They share a
	 * base tint and are told apart by their spots.
	 */
	public static final RegistryObject<Item> TEUCHI_NPC_SPAWN_EGG = REGISTRY.register("teuchi_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.TEUCHI_NPC, -65573, -13421569, new Item.Properties()));
	public static final RegistryObject<Item> AYAME_NPC_SPAWN_EGG = REGISTRY.register("ayame_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.AYAME_NPC, -65573, -10928635, new Item.Properties()));
	public static final RegistryObject<Item> GAARA_NPC_SPAWN_EGG = REGISTRY.register("gaara_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.GAARA_NPC, -6724096, -3407872, new Item.Properties()));
	/**
	 * The *_icon entries from here on are registered exactly like the other no-argument items,
	 * each with its own narutoto id and RegistryObject. This file treats them no differently from
	 * usable items, so they exist as real items in the registry.
	 */
	public static final RegistryObject<Item> NARUTO_ICON = REGISTRY.register("naruto_icon", () -> new NarutoIconItem());
	public static final RegistryObject<Item> SASUKE_ICON = REGISTRY.register("sasuke_icon", () -> new SasukeIconItem());
	public static final RegistryObject<Item> SAGE_MODE_EYES_ICON = REGISTRY.register("sage_mode_eyes_icon", () -> new SageModeEyesIconItem());
	public static final RegistryObject<Item> JIRAIYA_ICON = REGISTRY.register("jiraiya_icon", () -> new JiraiyaIconItem());
	public static final RegistryObject<Item> ITACHI_ICON = REGISTRY.register("itachi_icon", () -> new ItachiIconItem());
	public static final RegistryObject<Item> OROCHIMARU_ICON = REGISTRY.register("orochimaru_icon", () -> new OrochimaruIconItem());
	public static final RegistryObject<Item> NINE_TAILS_ICON = REGISTRY.register("nine_tails_icon", () -> new NineTailsIconItem());
	public static final RegistryObject<Item> MINATO_ICON = REGISTRY.register("minato_icon", () -> new MinatoIconItem());
	public static final RegistryObject<Item> GAARA_ICON = REGISTRY.register("gaara_icon", () -> new GaaraIconItem());
	/**
	 * The rank icons genin through kage are four independent ids. Their ordering in the file
	 * carries no rank value anyone can read back.
	 */
	public static final RegistryObject<Item> GENIN_ICON = REGISTRY.register("genin_icon", () -> new GeninIconItem());
	public static final RegistryObject<Item> CHUNIN_ICON = REGISTRY.register("chunin_icon", () -> new ChuninIconItem());
	public static final RegistryObject<Item> JONIN_ICON = REGISTRY.register("jonin_icon", () -> new JoninIconItem());
	public static final RegistryObject<Item> KAGE_ICON = REGISTRY.register("kage_icon", () -> new KageIconItem());
	public static final RegistryObject<Item> NINJA_ICON = REGISTRY.register("ninja_icon", () -> new NinjaIconItem());
	/**
	 * Like the other eggs, the entity reference is stored as a supplier. If WHITE_ZETSU were never
	 * registered, this egg would still register and fail only when its entity type is fetched.
	 */
	public static final RegistryObject<Item> WHITE_ZETSU_SPAWN_EGG = REGISTRY.register("white_zetsu_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.WHITE_ZETSU, -3355444, -13395712, new Item.Properties()));
	/**
	 * One consumable-sounding entry among the icons and scrolls. Whatever food or use behaviour it
	 * has comes entirely from IchirakuRamenItem, since no properties are passed here.
	 */
	public static final RegistryObject<Item> ICHIRAKU_RAMEN = REGISTRY.register("ichiraku_ramen", () -> new IchirakuRamenItem());
	/**
	 * The *_scroll entries follow the same one-class-per-id pattern. A second register call with a
	 * string already used throws IllegalArgumentException while this class initializes, so a new
	 * scroll needs a fresh string even if its class is reused.
	 */
	public static final RegistryObject<Item> SHADOW_CLONE_SCROLL = REGISTRY.register("shadow_clone_scroll", () -> new ShadowCloneScrollItem());
	public static final RegistryObject<Item> RASENGAN_SCROLL = REGISTRY.register("rasengan_scroll", () -> new RasenganScrollItem());
	public static final RegistryObject<Item> RASENSHURIKEN_SCROLL = REGISTRY.register("rasenshuriken_scroll", () -> new RasenshurikenScrollItem());
	public static final RegistryObject<Item> FIREBALL_SCROLL = REGISTRY.register("fireball_scroll", () -> new FireballScrollItem());
	public static final RegistryObject<Item> SHARINGAN_GENJUTSU_SCROLL = REGISTRY.register("sharingan_genjutsu_scroll", () -> new SharinganGenjutsuScrollItem());
	public static final RegistryObject<Item> CHIDORI_SCROLL = REGISTRY.register("chidori_scroll", () -> new ChidoriScrollItem());
	public static final RegistryObject<Item> KIRIN_SCROLL = REGISTRY.register("kirin_scroll", () -> new KirinScrollItem());
	public static final RegistryObject<Item> SAGE_MODE_SCROLL = REGISTRY.register("sage_mode_scroll", () -> new SageModeScrollItem());
	public static final RegistryObject<Item> CHO_ODAMA_SCROLL = REGISTRY.register("cho_odama_scroll", () -> new ChoOdamaScrollItem());
	public static final RegistryObject<Item> TARENGAN_SCROLL = REGISTRY.register("tarengan_scroll", () -> new TarenganScrollItem());
	public static final RegistryObject<Item> AMATERASU_SCROLL = REGISTRY.register("amaterasu_scroll", () -> new AmaterasuScrollItem());
	public static final RegistryObject<Item> KAGUTSUCHI_SCROLL = REGISTRY.register("kagutsuchi_scroll", () -> new KagutsuchiScrollItem());
	public static final RegistryObject<Item> SASUKE_SUSANOO_SCROLL = REGISTRY.register("sasuke_susanoo_scroll", () -> new SasukeSusanooScrollItem());
	public static final RegistryObject<Item> DAIENDAN_SCROLL = REGISTRY.register("daiendan_scroll", () -> new DaiendanScrollItem());
	public static final RegistryObject<Item> GAMAYU_ENDAN_SCROLL = REGISTRY.register("gamayu_endan_scroll", () -> new GamayuEndanScrollItem());
	public static final RegistryObject<Item> FROG_SCROLL = REGISTRY.register("frog_scroll", () -> new FrogScrollItem());
	/**
	 * The element icons wind, water, fire, earth and lightning, plus the wood icon further down,
	 * are separate ids. Any code picking one by element must map to these fields itself.
	 */
	public static final RegistryObject<Item> WIND_ICON = REGISTRY.register("wind_icon", () -> new WindIconItem());
	public static final RegistryObject<Item> WATER_ICON = REGISTRY.register("water_icon", () -> new WaterIconItem());
	public static final RegistryObject<Item> FIRE_ICON = REGISTRY.register("fire_icon", () -> new FireIconItem());
	public static final RegistryObject<Item> EARTH_ICON = REGISTRY.register("earth_icon", () -> new EarthIconItem());
	public static final RegistryObject<Item> UZUMAKI_ICON = REGISTRY.register("uzumaki_icon", () -> new UzumakiIconItem());
	public static final RegistryObject<Item> UCHIHA_ICON = REGISTRY.register("uchiha_icon", () -> new UchihaIconItem());
	public static final RegistryObject<Item> LIGHTNING_ICON = REGISTRY.register("lightning_icon", () -> new LightningIconItem());
	public static final RegistryObject<Item> DAITOPPA_SCROLL = REGISTRY.register("daitoppa_scroll", () -> new DaitoppaScrollItem());
	/**
	 * Three numbered entity types, each with its own egg. The number appears in both the registry
	 * string and the entity field, and the two are kept matched only by hand. Nothing checks that
	 * uchiha_npc_2_spawn_egg really spawns UCHIHA_NPC_2.
	 */
	public static final RegistryObject<Item> UCHIHA_NPC_1_SPAWN_EGG = REGISTRY.register("uchiha_npc_1_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.UCHIHA_NPC_1, -10092289, -65485, new Item.Properties()));
	public static final RegistryObject<Item> UCHIHA_NPC_2_SPAWN_EGG = REGISTRY.register("uchiha_npc_2_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.UCHIHA_NPC_2, -10092289, -65485, new Item.Properties()));
	public static final RegistryObject<Item> UCHIHA_NPC_3_SPAWN_EGG = REGISTRY.register("uchiha_npc_3_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.UCHIHA_NPC_3, -10092289, -65485, new Item.Properties()));
	/**
	 * The water, earth, lightning and wind scrolls in this run are each their own class with no
	 * shared base visible here. Moving one to another class means editing just its supplier.
	 */
	public static final RegistryObject<Item> MIZURANPA_SCROLL = REGISTRY.register("mizuranpa_scroll", () -> new MizuranpaScrollItem());
	public static final RegistryObject<Item> SUIRYUDAN_SCROLL = REGISTRY.register("suiryudan_scroll", () -> new SuiryudanScrollItem());
	public static final RegistryObject<Item> RETSUDO_TENSHO_SCROLL = REGISTRY.register("retsudo_tensho_scroll", () -> new RetsudoTenshoScrollItem());
	public static final RegistryObject<Item> DORYUHEKI_SCROLL = REGISTRY.register("doryuheki_scroll", () -> new DoryuhekiScrollItem());
	public static final RegistryObject<Item> RAIKYU_SCROLL = REGISTRY.register("raikyu_scroll", () -> new RaikyuScrollItem());
	public static final RegistryObject<Item> KAZE_NO_YAIBA_SCROLL = REGISTRY.register("kaze_no_yaiba_scroll", () -> new KazeNoYaibaScrollItem());
	public static final RegistryObject<Item> GAMA_ICON = REGISTRY.register("gama_icon", () -> new GamaIconItem());
	public static final RegistryObject<Item> SUMMONING_GAMA_SCROLL = REGISTRY.register("summoning_gama_scroll", () -> new SummoningGamaScrollItem());
	public static final RegistryObject<Item> SUIRO_SCROLL = REGISTRY.register("suiro_scroll", () -> new SuiroScrollItem());
	/**
	 * goryuka_spawn_egg and goryuka_scroll (a few lines on) share a stem but not a full string, so
	 * they are two ids with no clash. The same holds for doryo_dango_spawn_egg and
	 * doryo_dango_scroll.
	 */
	public static final RegistryObject<Item> GORYUKA_SPAWN_EGG = REGISTRY.register("goryuka_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.GORYUKA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DORYO_DANGO_SPAWN_EGG = REGISTRY.register("doryo_dango_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.DORYO_DANGO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> GORYUKA_SCROLL = REGISTRY.register("goryuka_scroll", () -> new GoryukaScrollItem());
	public static final RegistryObject<Item> DORYO_DANGO_SCROLL = REGISTRY.register("doryo_dango_scroll", () -> new DoryoDangoScrollItem());
	/**
	 * HAKU_NPC gets a two-toned egg, while the mirror and ice-spear eggs that follow pass the same
	 * value twice. Of the three Haku-related eggs, only this one is visually distinct.
	 */
	public static final RegistryObject<Item> HAKU_NPC_SPAWN_EGG = REGISTRY.register("haku_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.HAKU_NPC, -1, -6684673, new Item.Properties()));
	public static final RegistryObject<Item> HAKU_MIRROR_SPAWN_EGG = REGISTRY.register("haku_mirror_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.HAKU_MIRROR, -1, -1, new Item.Properties()));
	/**
	 * The needle item and the needle shoot item below are separate ids and classes, in the same
	 * split as the shuriken and kunai pairs.
	 */
	public static final RegistryObject<Item> SENSATSU_SUISHO_NEEDLE_ITEM = REGISTRY.register("sensatsu_suisho_needle_item", () -> new SensatsuSuishoNeedleItemItem());
	public static final RegistryObject<Item> HAKU_ICE_SPEAR_SPAWN_EGG = REGISTRY.register("haku_ice_spear_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.HAKU_ICE_SPEAR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HAKU_NEEDLE_SHOOT_ITEM = REGISTRY.register("haku_needle_shoot_item", () -> new HakuNeedleShootItemItem());
	public static final RegistryObject<Item> HAKU_ICON = REGISTRY.register("haku_icon", () -> new HakuIconItem());
	/**
	 * SAGE_EYE_HELMET is one more head-slot item. A player wears only one head item at a time, so
	 * it competes for that slot with the sharingan and headband helmets.
	 */
	public static final RegistryObject<SageEyeItem> SAGE_EYE_HELMET = REGISTRY.register("sage_eye_helmet", () -> new SageEyeItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Seven scrolls registered back to back. Each is its own class, so adding or removing one
	 * affects only its own line.
	 */
	public static final RegistryObject<Item> EIGHT_GATES_SCROLL = REGISTRY.register("eight_gates_scroll", () -> new EightGatesScrollItem());
	public static final RegistryObject<Item> URA_RENGE_SCROLL = REGISTRY.register("ura_renge_scroll", () -> new UraRengeScrollItem());
	public static final RegistryObject<Item> KONOHA_SENPU_SCROLL = REGISTRY.register("konoha_senpu_scroll", () -> new KonohaSenpuScrollItem());
	public static final RegistryObject<Item> ASA_KUJAKU_SCROLL = REGISTRY.register("asa_kujaku_scroll", () -> new AsaKujakuScrollItem());
	public static final RegistryObject<Item> HIRUDORA_SCROLL = REGISTRY.register("hirudora_scroll", () -> new HirudoraScrollItem());
	public static final RegistryObject<Item> SEKIZO_SCROLL = REGISTRY.register("sekizo_scroll", () -> new SekizoScrollItem());
	public static final RegistryObject<Item> YAGAI_SCROLL = REGISTRY.register("yagai_scroll", () -> new YagaiScrollItem());
	/**
	 * Five needle items, one per element, each with a no-argument constructor. They are
	 * independent ids; HASHIRAMA_NEEDLE further down is a sixth, not part of this run.
	 */
	public static final RegistryObject<Item> WIND_NEEDLE = REGISTRY.register("wind_needle", () -> new WindNeedleItem());
	public static final RegistryObject<Item> LIGHTNING_NEEDLE = REGISTRY.register("lightning_needle", () -> new LightningNeedleItem());
	public static final RegistryObject<Item> WATER_NEEDLE = REGISTRY.register("water_needle", () -> new WaterNeedleItem());
	public static final RegistryObject<Item> FIRE_NEEDLE = REGISTRY.register("fire_needle", () -> new FireNeedleItem());
	public static final RegistryObject<Item> EARTH_NEEDLE = REGISTRY.register("earth_needle", () -> new EarthNeedleItem());
	public static final RegistryObject<Item> YAGAI_ICON = REGISTRY.register("yagai_icon", () -> new YagaiIconItem());
	public static final RegistryObject<Item> EIGHT_GATES_ICON = REGISTRY.register("eight_gates_icon", () -> new EightGatesIconItem());
	public static final RegistryObject<Item> MISSING_NIN_ICON = REGISTRY.register("missing_nin_icon", () -> new MissingNinIconItem());
	/**
	 * Like every egg here, this one is built with a fresh Item.Properties. No creative tab or
	 * stack size is set in this file.
	 */
	public static final RegistryObject<Item> WILD_BOAR_SPAWN_EGG = REGISTRY.register("wild_boar_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.WILD_BOAR, -10092544, -52429, new Item.Properties()));
	/**
	 * The mission scroll is registered like the jutsu scrolls. Anything that separates it from
	 * them happens in MissionScrollItem.
	 */
	public static final RegistryObject<Item> MISSION_SCROLL = REGISTRY.register("mission_scroll", () -> new MissionScrollItem());
	public static final RegistryObject<Item> MIGHT_GUY_NPC_SPAWN_EGG = REGISTRY.register("might_guy_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.MIGHT_GUY_NPC, -16724941, -39373, new Item.Properties()));
	public static final RegistryObject<Item> GUY_ICON = REGISTRY.register("guy_icon", () -> new GuyIconItem());
	public static final RegistryObject<Item> KAKASHI_NPC_SPAWN_EGG = REGISTRY.register("kakashi_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KAKASHI_NPC, -16724992, -6710887, new Item.Properties()));
	/**
	 * Item suppliers may build objects that reference other registered things only through get()
	 * calls deferred until use. A get() inside a constructor here would run during item
	 * registration, when some other registries may not be filled yet.
	 */
	public static final RegistryObject<Item> TAILED_HAND = REGISTRY.register("tailed_hand", () -> new TailedHandItem());
	public static final RegistryObject<Item> TAIL_BEAST_BOMB_ITEM = REGISTRY.register("tail_beast_bomb_item", () -> new TailBeastBombItemItem());
	public static final RegistryObject<Item> JINCHURIKI_9_ICON = REGISTRY.register("jinchuriki_9_icon", () -> new Jinchuriki9IconItem());
	/**
	 * Nine-tails mode armor repeats the three-piece head, chest and legs pattern, using its own
	 * class. An instanceof NineTailsChakra1AItem test does not match these.
	 */
	public static final RegistryObject<NineTailsModeArmorItem> NINE_TAILS_MODE_ARMOR_HELMET = REGISTRY.register("nine_tails_mode_armor_helmet",
			() -> new NineTailsModeArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<NineTailsModeArmorItem> NINE_TAILS_MODE_ARMOR_CHESTPLATE = REGISTRY.register("nine_tails_mode_armor_chestplate",
			() -> new NineTailsModeArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<NineTailsModeArmorItem> NINE_TAILS_MODE_ARMOR_LEGGINGS = REGISTRY.register("nine_tails_mode_armor_leggings",
			() -> new NineTailsModeArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * A hand item registered separately from the armor set above. The armor and the hand are
	 * linked by no field or type in this file.
	 */
	public static final RegistryObject<Item> NINE_TAILS_MODE_HAND = REGISTRY.register("nine_tails_mode_hand", () -> new NineTailsModeHandItem());
	public static final RegistryObject<Item> HIRAISHIN_SCROLL = REGISTRY.register("hiraishin_scroll", () -> new HiraishinScrollItem());
	public static final RegistryObject<Item> HIRAISHIN_ITEM = REGISTRY.register("hiraishin_item", () -> new HiraishinItemItem());
	/**
	 * The colour pair here also appears on the Kakashi egg and the bandit egg in the second
	 * argument. Only the first argument tells them apart.
	 */
	public static final RegistryObject<Item> MISSING_NIN_WILD_SPAWN_EGG = REGISTRY.register("missing_nin_wild_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.MISSING_NIN_WILD, -13421773, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> IRUKA_NPC_SPAWN_EGG = REGISTRY.register("iruka_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.IRUKA_NPC, -16738048, -6737152, new Item.Properties()));
	/**
	 * Two eyeball items with separate classes. BYAKUGAN_EYEBALL further down is a third,
	 * registered apart from these two.
	 */
	public static final RegistryObject<Item> SHARINGAN_EYEBALL = REGISTRY.register("sharingan_eyeball", () -> new SharinganEyeballItem());
	public static final RegistryObject<Item> ITACHI_EYEBALL = REGISTRY.register("itachi_eyeball", () -> new ItachiEyeballItem());
	public static final RegistryObject<Item> KAMUI_TRANSFER_SCROLL = REGISTRY.register("kamui_transfer_scroll", () -> new KamuiTransferScrollItem());
	public static final RegistryObject<Item> KAMUI_INTANGIBLE_SCROLL = REGISTRY.register("kamui_intangible_scroll", () -> new KamuiIntangibleScrollItem());
	public static final RegistryObject<Item> GOKA_MEKKYAKU_SCROLL = REGISTRY.register("goka_mekkyaku_scroll", () -> new GokaMekkyakuScrollItem());
	public static final RegistryObject<Item> BANSHO_TENIN_SCROLL = REGISTRY.register("bansho_tenin_scroll", () -> new BanshoTeninScrollItem());
	public static final RegistryObject<Item> RINNEGAN_ICON = REGISTRY.register("rinnegan_icon", () -> new RinneganIconItem());
	public static final RegistryObject<Item> HASHIRAMA_NEEDLE = REGISTRY.register("hashirama_needle", () -> new HashiramaNeedleItem());
	public static final RegistryObject<Item> SHINRA_TENSEI_SCROLL = REGISTRY.register("shinra_tensei_scroll", () -> new ShinraTenseiScrollItem());
	/**
	 * Konoha armor covers chest and legs only. Its head piece is the KonohaHeadbandBlueItem
	 * registered next, a different class, so an instanceof KonohaArmorItem test matches the
	 * chestplate and leggings but not the headband.
	 */
	public static final RegistryObject<KonohaArmorItem> KONOHA_ARMOR_CHESTPLATE = REGISTRY.register("konoha_armor_chestplate",
			() -> new KonohaArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KonohaArmorItem> KONOHA_ARMOR_LEGGINGS = REGISTRY.register("konoha_armor_leggings", () -> new KonohaArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KonohaHeadbandBlueItem> KONOHA_HEADBAND_BLUE_HELMET = REGISTRY.register("konoha_headband_blue_helmet",
			() -> new KonohaHeadbandBlueItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * The bow, fist, sword and feet Susanoo items are spread through the file as separate
	 * no-argument ids. Their textual distance has no effect.
	 */
	public static final RegistryObject<Item> SASUKE_SUSANOO_BOW = REGISTRY.register("sasuke_susanoo_bow", () -> new SasukeSusanooBowItem());
	/**
	 * The cloak class covers the head slot too, giving three AkatsukiCloakItem pieces. The two
	 * hats below are also HELMET items, so this group has three head items, and only one can be
	 * worn at a time.
	 */
	public static final RegistryObject<AkatsukiCloakItem> AKATSUKI_CLOAK_HELMET = REGISTRY.register("akatsuki_cloak_helmet",
			() -> new AkatsukiCloakItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<AkatsukiCloakItem> AKATSUKI_CLOAK_CHESTPLATE = REGISTRY.register("akatsuki_cloak_chestplate",
			() -> new AkatsukiCloakItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<AkatsukiCloakItem> AKATSUKI_CLOAK_LEGGINGS = REGISTRY.register("akatsuki_cloak_leggings",
			() -> new AkatsukiCloakItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<AkatsukiHatItem> AKATSUKI_HAT_HELMET = REGISTRY.register("akatsuki_hat_helmet", () -> new AkatsukiHatItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<AkatsukiHatNoCollarItem> AKATSUKI_HAT_NO_COLLAR_HELMET = REGISTRY.register("akatsuki_hat_no_collar_helmet",
			() -> new AkatsukiHatNoCollarItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Registered as an ordinary item. Whatever reset it performs runs in
	 * ResetAttributePointItemItem when the item is used.
	 */
	public static final RegistryObject<Item> RESET_ATTRIBUTE_POINT_ITEM = REGISTRY.register("reset_attribute_point_item", () -> new ResetAttributePointItemItem());
	public static final RegistryObject<Item> KURAMA_MODE_ICON = REGISTRY.register("kurama_mode_icon", () -> new KuramaModeIconItem());
	/**
	 * The Kurama mode armor is the third three-piece head, chest and legs set, each piece its own
	 * instance of KuramaModeArmorItem.
	 */
	public static final RegistryObject<KuramaModeArmorItem> KURAMA_MODE_ARMOR_HELMET = REGISTRY.register("kurama_mode_armor_helmet",
			() -> new KuramaModeArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KuramaModeArmorItem> KURAMA_MODE_ARMOR_CHESTPLATE = REGISTRY.register("kurama_mode_armor_chestplate",
			() -> new KuramaModeArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KuramaModeArmorItem> KURAMA_MODE_ARMOR_LEGGINGS = REGISTRY.register("kurama_mode_armor_leggings",
			() -> new KuramaModeArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> CHO_MINI_BIJUDAMA_ITEM = REGISTRY.register("cho_mini_bijudama_item", () -> new ChoMiniBijudamaItemItem());
	/**
	 * SNOW_BLOCK, like the other block() entries, takes its item name from the block id. Its
	 * string therefore never appears in this file, and renaming the block's id in
	 * NarutotoModBlocks renames this item too.
	 */
	public static final RegistryObject<Item> SNOW_BLOCK = block(NarutotoModBlocks.SNOW_BLOCK);
	public static final RegistryObject<Item> SHOSEN_JUTSU_SCROLL = REGISTRY.register("shosen_jutsu_scroll", () -> new ShosenJutsuScrollItem());
	public static final RegistryObject<Item> CHAKRA_NO_MESU = REGISTRY.register("chakra_no_mesu", () -> new ChakraNoMesuItem());
	public static final RegistryObject<Item> CHAKRA_NO_MESU_SCROLL = REGISTRY.register("chakra_no_mesu_scroll", () -> new ChakraNoMesuScrollItem());
	/**
	 * The first colour argument here matches the Orochimaru and Iwa eggs and the Neji spots.
	 * Colours are not unique per egg.
	 */
	public static final RegistryObject<Item> MYSTERIOUS_TRADER_NPC_SPAWN_EGG = REGISTRY.register("mysterious_trader_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.MYSTERIOUS_TRADER_NPC, -10079488, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> MANGEKYO_ICON = REGISTRY.register("mangekyo_icon", () -> new MangekyoIconItem());
	public static final RegistryObject<Item> ETERNAL_ICON = REGISTRY.register("eternal_icon", () -> new EternalIconItem());
	public static final RegistryObject<Item> HIRAISHIN_ICON = REGISTRY.register("hiraishin_icon", () -> new HiraishinIconItem());
	public static final RegistryObject<Item> HYUGA_ICON = REGISTRY.register("hyuga_icon", () -> new HyugaIconItem());
	/**
	 * The Byakugan item sits among the Hyuga scrolls only by position. It has its own class and
	 * id.
	 */
	public static final RegistryObject<Item> BYAKUGAN_ITEM = REGISTRY.register("byakugan_item", () -> new ByakuganItemItem());
	public static final RegistryObject<Item> BYAKUGAN_TELESCOPE_SCROLL = REGISTRY.register("byakugan_telescope_scroll", () -> new ByakuganTelescopeScrollItem());
	public static final RegistryObject<Item> JUKEN_SCROLL = REGISTRY.register("juken_scroll", () -> new JukenScrollItem());
	public static final RegistryObject<Item> HAKKESHO_KAITEN_SCROLL = REGISTRY.register("hakkesho_kaiten_scroll", () -> new HakkeshoKaitenScrollItem());
	public static final RegistryObject<Item> HAKKE_KUSHO_SCROLL = REGISTRY.register("hakke_kusho_scroll", () -> new HakkeKushoScrollItem());
	public static final RegistryObject<Item> GOREMU_NO_JUTSU_SCROLL = REGISTRY.register("goremu_no_jutsu_scroll", () -> new GoremuNoJutsuScrollItem());
	/**
	 * The Hyuga and Neji eggs share white as their first argument (-1, as on several other eggs)
	 * and differ only in the second.
	 */
	public static final RegistryObject<Item> HYUGA_NPC_SPAWN_EGG = REGISTRY.register("hyuga_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.HYUGA_NPC, -1, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> BYAKUGAN_EYEBALL = REGISTRY.register("byakugan_eyeball", () -> new ByakuganEyeballItem());
	public static final RegistryObject<Item> HAKKE_ROKUJUYON_SHO_SCROLL = REGISTRY.register("hakke_rokujuyon_sho_scroll", () -> new HakkeRokujuyonShoScrollItem());
	public static final RegistryObject<Item> NEJI_NPC_SPAWN_EGG = REGISTRY.register("neji_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.NEJI_NPC, -1, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> NEJI_ICON = REGISTRY.register("neji_icon", () -> new NejiIconItem());
	/**
	 * KURAMA_HAND and KURAMA_HAND_2, registered later, are two ids with two classes. The "2"
	 * suffix is part of the string, not a variant of one item.
	 */
	public static final RegistryObject<Item> KURAMA_HAND = REGISTRY.register("kurama_hand", () -> new KuramaHandItem());
	/**
	 * Three consecutive block items. Each call to block() registers one BlockItem, so these three
	 * lines add exactly three item ids.
	 */
	public static final RegistryObject<Item> MAILBOX = block(NarutotoModBlocks.MAILBOX);
	public static final RegistryObject<Item> DORYUHEKI_BLOCK = block(NarutotoModBlocks.DORYUHEKI_BLOCK);
	public static final RegistryObject<Item> LOOK_BLOCK = block(NarutotoModBlocks.LOOK_BLOCK);
	public static final RegistryObject<Item> SASUKE_SUSANOO_SWORD = REGISTRY.register("sasuke_susanoo_sword", () -> new SasukeSusanooSwordItem());
	public static final RegistryObject<Item> SASUKE_SUSANOO_FEET = REGISTRY.register("sasuke_susanoo_feet", () -> new SasukeSusanooFeetItem());
	/**
	 * The four level icons are separate registrations. There is no numeric field here from which
	 * code could read the level each one names.
	 */
	public static final RegistryObject<Item> LEVEL_10_ICON = REGISTRY.register("level_10_icon", () -> new Level10IconItem());
	public static final RegistryObject<Item> LEVEL_20_ICON = REGISTRY.register("level_20_icon", () -> new Level20IconItem());
	public static final RegistryObject<Item> LEVEL_30_ICON = REGISTRY.register("level_30_icon", () -> new Level30IconItem());
	public static final RegistryObject<Item> LEVEL_40_ICON = REGISTRY.register("level_40_icon", () -> new Level40IconItem());
	/**
	 * One more NPC egg. Each such egg is a distinct item object because each supplier call creates
	 * a new ForgeSpawnEggItem.
	 */
	public static final RegistryObject<Item> TSUNADE_NPC_SPAWN_EGG = REGISTRY.register("tsunade_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.TSUNADE_NPC, -103, -13382656, new Item.Properties()));
	public static final RegistryObject<Item> IRYO_ICON = REGISTRY.register("iryo_icon", () -> new IryoIconItem());
	public static final RegistryObject<Item> BYAKUGO_SCROLL = REGISTRY.register("byakugo_scroll", () -> new ByakugoScrollItem());
	public static final RegistryObject<Item> BYAKUGO_ICON = REGISTRY.register("byakugo_icon", () -> new ByakugoIconItem());
	/**
	 * The bandit egg registers under narutoto like every other entry, whatever namespace its
	 * entity type uses.
	 */
	public static final RegistryObject<Item> BANDIT_SPAWN_EGG = REGISTRY.register("bandit_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.BANDIT, -10066432, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> SUIDANHA_SCROLL = REGISTRY.register("suidanha_scroll", () -> new SuidanhaScrollItem());
	public static final RegistryObject<Item> KEIJUGAN_SCROLL = REGISTRY.register("keijugan_scroll", () -> new KeijuganScrollItem());
	public static final RegistryObject<Item> HAIJINKAGURE_SCROLL = REGISTRY.register("haijinkagure_scroll", () -> new HaijinkagureScrollItem());
	public static final RegistryObject<Item> SHINKUHA_SCROLL = REGISTRY.register("shinkuha_scroll", () -> new ShinkuhaScrollItem());
	public static final RegistryObject<Item> KONGO_FUSA_SCROLL = REGISTRY.register("kongo_fusa_scroll", () -> new KongoFusaScrollItem());
	/**
	 * An altar item and a scroll share the hakke_fuin stem but are two ids and two classes, in the
	 * same split as the goryuka pair.
	 */
	public static final RegistryObject<Item> HAKKE_FUIN_ALTAR_ITEM = REGISTRY.register("hakke_fuin_altar_item", () -> new HakkeFuinAltarItemItem());
	public static final RegistryObject<Item> HAKKE_FUIN_SCROLL = REGISTRY.register("hakke_fuin_scroll", () -> new HakkeFuinScrollItem());
	public static final RegistryObject<Item> KURAMA_HAND_2 = REGISTRY.register("kurama_hand_2", () -> new KuramaHand2Item());
	public static final RegistryObject<Item> JP_ICON = REGISTRY.register("jp_icon", () -> new JPIconItem());
	/**
	 * SHADOW_BLOCK is the last block() entry before the long run of scrolls. Its item id follows
	 * the block's id.
	 */
	public static final RegistryObject<Item> SHADOW_BLOCK = block(NarutotoModBlocks.SHADOW_BLOCK);
	public static final RegistryObject<Item> NARA_ICON = REGISTRY.register("nara_icon", () -> new NaraIconItem());
	/**
	 * Three shadow-technique scrolls in a row. Each is a separate class with no shared
	 * registration.
	 */
	public static final RegistryObject<Item> KAGEMANE_NO_JUTSU_SCROLL = REGISTRY.register("kagemane_no_jutsu_scroll", () -> new KagemaneNoJutsuScrollItem());
	public static final RegistryObject<Item> KAGE_NUI_NO_JUTSU_SCROLL = REGISTRY.register("kage_nui_no_jutsu_scroll", () -> new KageNuiNoJutsuScrollItem());
	public static final RegistryObject<Item> KAGE_KUBISHIBARI_NO_JUTSU_SCROLL = REGISTRY.register("kage_kubishibari_no_jutsu_scroll", () -> new KageKubishibariNoJutsuScrollItem());
	public static final RegistryObject<Item> KONGO_FUSA_ICON = REGISTRY.register("kongo_fusa_icon", () -> new KongoFusaIconItem());
	public static final RegistryObject<Item> KAGEMANE_NO_JUTSU_ICON = REGISTRY.register("kagemane_no_jutsu_icon", () -> new KagemaneNoJutsuIconItem());
	public static final RegistryObject<Item> WOOD_ICON = REGISTRY.register("wood_icon", () -> new WoodIconItem());
	public static final RegistryObject<Item> MOKUJOHEKI_SCROLL = REGISTRY.register("mokujoheki_scroll", () -> new MokujohekiScrollItem());
	public static final RegistryObject<Item> SHICHURO_SCROLL = REGISTRY.register("shichuro_scroll", () -> new ShichuroScrollItem());
	public static final RegistryObject<Item> MOKUSATSU_SHIBARI_SCROLL = REGISTRY.register("mokusatsu_shibari_scroll", () -> new MokusatsuShibariScrollItem());
	/**
	 * SASHIKI_ITEM and SASHIKI_SCROLL share a stem, so the names alone don't tell them apart in
	 * code; the item and scroll suffixes are what differ.
	 */
	public static final RegistryObject<Item> SASHIKI_ITEM = REGISTRY.register("sashiki_item", () -> new SashikiItemItem());
	public static final RegistryObject<Item> SASHIKI_SCROLL = REGISTRY.register("sashiki_scroll", () -> new SashikiScrollItem());
	public static final RegistryObject<Item> JUKAI_KOTAN_SCROLL = REGISTRY.register("jukai_kotan_scroll", () -> new JukaiKotanScrollItem());
	public static final RegistryObject<Item> RAIJU_TSUIGA_SCROLL = REGISTRY.register("raiju_tsuiga_scroll", () -> new RaijuTsuigaScrollItem());
	public static final RegistryObject<Item> KAKASHI_ICON = REGISTRY.register("kakashi_icon", () -> new KakashiIconItem());
	/**
	 * The SASUKE_NPC egg. A second register under sasuke_npc_spawn_egg anywhere in the file would
	 * throw at class initialization.
	 */
	public static final RegistryObject<Item> SASUKE_NPC_SPAWN_EGG = REGISTRY.register("sasuke_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.SASUKE_NPC, -16777063, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CHIBAKU_TENSEI_SCROLL = REGISTRY.register("chibaku_tensei_scroll", () -> new ChibakuTenseiScrollItem());
	/**
	 * Five village icons, one per village; the village armor and eggs below follow the same five
	 * villages, also as independent ids.
	 */
	public static final RegistryObject<Item> KONOHAGAKURE_ICON = REGISTRY.register("konohagakure_icon", () -> new KonohagakureIconItem());
	public static final RegistryObject<Item> SUNAGAKURE_ICON = REGISTRY.register("sunagakure_icon", () -> new SunagakureIconItem());
	public static final RegistryObject<Item> KUMOGAKURE_ICON = REGISTRY.register("kumogakure_icon", () -> new KumogakureIconItem());
	public static final RegistryObject<Item> IWAGAKURE_ICON = REGISTRY.register("iwagakure_icon", () -> new IwagakureIconItem());
	public static final RegistryObject<Item> KIRIGAKURE_ICON = REGISTRY.register("kirigakure_icon", () -> new KirigakureIconItem());
	/**
	 * Suna armor follows the Konoha layout: one class for chest and legs, and the
	 * SunaHeadbandBlueItem below as a separate head class.
	 */
	public static final RegistryObject<SunaArmorItem> SUNA_ARMOR_CHESTPLATE = REGISTRY.register("suna_armor_chestplate", () -> new SunaArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SunaArmorItem> SUNA_ARMOR_LEGGINGS = REGISTRY.register("suna_armor_leggings", () -> new SunaArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * These two are the only BOOTS registrations in the list. They belong to no village class, so
	 * no village armor class includes feet.
	 */
	public static final RegistryObject<NinjaBootsBlueItem> NINJA_BOOTS_BLUE_BOOTS = REGISTRY.register("ninja_boots_blue_boots",
			() -> new NinjaBootsBlueItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<NinjaBootsBlackItem> NINJA_BOOTS_BLACK_BOOTS = REGISTRY.register("ninja_boots_black_boots",
			() -> new NinjaBootsBlackItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<SunaHeadbandBlueItem> SUNA_HEADBAND_BLUE_HELMET = REGISTRY.register("suna_headband_blue_helmet", () -> new SunaHeadbandBlueItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Kumo, Kiri and Iwa repeat Suna's layout, each with a chest-and-legs armor class and a
	 * separate headband class. Adding a village means adding three lines like these plus its own
	 * classes.
	 */
	public static final RegistryObject<KumoArmorItem> KUMO_ARMOR_CHESTPLATE = REGISTRY.register("kumo_armor_chestplate", () -> new KumoArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KumoArmorItem> KUMO_ARMOR_LEGGINGS = REGISTRY.register("kumo_armor_leggings", () -> new KumoArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KumoHeadbandWhiteItem> KUMO_HEADBAND_WHITE_HELMET = REGISTRY.register("kumo_headband_white_helmet",
			() -> new KumoHeadbandWhiteItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KiriArmorItem> KIRI_ARMOR_CHESTPLATE = REGISTRY.register("kiri_armor_chestplate", () -> new KiriArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KiriArmorItem> KIRI_ARMOR_LEGGINGS = REGISTRY.register("kiri_armor_leggings", () -> new KiriArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KiriHeadbandBlueItem> KIRI_HEADBAND_BLUE_HELMET = REGISTRY.register("kiri_headband_blue_helmet",
			() -> new KiriHeadbandBlueItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<IwaArmorItem> IWA_ARMOR_CHESTPLATE = REGISTRY.register("iwa_armor_chestplate", () -> new IwaArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<IwaArmorItem> IWA_ARMOR_LEGGINGS = REGISTRY.register("iwa_armor_leggings", () -> new IwaArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<IwaHeadbandRedItem> IWA_HEADBAND_RED_HELMET = REGISTRY.register("iwa_headband_red_helmet", () -> new IwaHeadbandRedItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Each village gets genin, chunin and jonin eggs that share one colour pair. A village's three
	 * eggs look alike, and the colour pair tells villages apart, not ranks.
	 */
	public static final RegistryObject<Item> KUMO_GENIN_SPAWN_EGG = REGISTRY.register("kumo_genin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KUMO_GENIN, -13421773, -1, new Item.Properties()));
	public static final RegistryObject<Item> KUMO_CHUNIN_SPAWN_EGG = REGISTRY.register("kumo_chunin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KUMO_CHUNIN, -13421773, -1, new Item.Properties()));
	public static final RegistryObject<Item> KUMO_JONIN_SPAWN_EGG = REGISTRY.register("kumo_jonin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KUMO_JONIN, -13421773, -1, new Item.Properties()));
	public static final RegistryObject<Item> KIRI_GENIN_SPAWN_EGG = REGISTRY.register("kiri_genin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KIRI_GENIN, -16737895, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> KIRI_CHUNIN_SPAWN_EGG = REGISTRY.register("kiri_chunin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KIRI_CHUNIN, -16737895, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> KIRI_JONIN_SPAWN_EGG = REGISTRY.register("kiri_jonin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KIRI_JONIN, -16737895, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> IWA_GENIN_SPAWN_EGG = REGISTRY.register("iwa_genin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.IWA_GENIN, -10079488, -26215, new Item.Properties()));
	public static final RegistryObject<Item> IWA_CHUNIN_SPAWN_EGG = REGISTRY.register("iwa_chunin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.IWA_CHUNIN, -10079488, -26215, new Item.Properties()));
	public static final RegistryObject<Item> IWA_JONIN_SPAWN_EGG = REGISTRY.register("iwa_jonin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.IWA_JONIN, -10079488, -26215, new Item.Properties()));
	public static final RegistryObject<Item> SUNA_GENIN_SPAWN_EGG = REGISTRY.register("suna_genin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.SUNA_GENIN, -1, -3368704, new Item.Properties()));
	public static final RegistryObject<Item> SUNA_CHUNIN_SPAWN_EGG = REGISTRY.register("suna_chunin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.SUNA_CHUNIN, -1, -3368704, new Item.Properties()));
	public static final RegistryObject<Item> SUNA_JONIN_SPAWN_EGG = REGISTRY.register("suna_jonin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.SUNA_JONIN, -1, -3368704, new Item.Properties()));
	/**
	 * The Konoha trio shares its spot colour with the Nine-Tails egg's spots above. Only the first
	 * argument separates their looks.
	 */
	public static final RegistryObject<Item> KONOHA_GENIN_SPAWN_EGG = REGISTRY.register("konoha_genin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KONOHA_GENIN, -1, -39373, new Item.Properties()));
	public static final RegistryObject<Item> KONOHA_CHUNIN_SPAWN_EGG = REGISTRY.register("konoha_chunin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KONOHA_CHUNIN, -1, -39373, new Item.Properties()));
	public static final RegistryObject<Item> KONOHA_JONIN_SPAWN_EGG = REGISTRY.register("konoha_jonin_spawn_egg",
			() -> new ForgeSpawnEggItem(NarutotoModEntities.KONOHA_JONIN, -1, -39373, new Item.Properties()));
	/**
	 * The five kage icons, one per village, close the icon set. Like the others, each is a full
	 * registered item.
	 */
	public static final RegistryObject<Item> HOKAGE_ICON = REGISTRY.register("hokage_icon", () -> new HokageIconItem());
	public static final RegistryObject<Item> KAZEKAGE_ICON = REGISTRY.register("kazekage_icon", () -> new KazekageIconItem());
	public static final RegistryObject<Item> RAIKAGE_ICON = REGISTRY.register("raikage_icon", () -> new RaikageIconItem());
	public static final RegistryObject<Item> MIZUKAGE_ICON = REGISTRY.register("mizukage_icon", () -> new MizukageIconItem());
	public static final RegistryObject<Item> TSUCHIKAGE_ICON = REGISTRY.register("tsuchikage_icon", () -> new TsuchikageIconItem());
	/**
	 * Same shape as the wrapped egg declarations, written on one line. Line wrapping has no effect
	 * on behaviour.
	 */
	public static final RegistryObject<Item> PAIN_NPC_SPAWN_EGG = REGISTRY.register("pain_npc_spawn_egg", () -> new ForgeSpawnEggItem(NarutotoModEntities.PAIN_NPC, -16777216, -39424, new Item.Properties()));
	/**
	 * A weapon item with a no-argument constructor. Its damage or attack values, if any, come from
	 * BlackReceiverWeaponItem.
	 */
	public static final RegistryObject<Item> BLACK_RECEIVER_WEAPON = REGISTRY.register("black_receiver_weapon", () -> new BlackReceiverWeaponItem());
	/**
	 * Two more head-slot items, each in its own class, so they compete for the same slot as every
	 * other HELMET entry.
	 */
	public static final RegistryObject<PainFaceItem> PAIN_FACE_HELMET = REGISTRY.register("pain_face_helmet", () -> new PainFaceItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<JigokudoFaceItem> JIGOKUDO_FACE_HELMET = REGISTRY.register("jigokudo_face_helmet",
			() -> new JigokudoFaceItem(ArmorItem.Type.HELMET, new Item.Properties()));

	/**
	 * Builds one BlockItem per block with default properties and registers it under the string
	 * returned by m_135815_ on the block's id. getId() is readable as soon as the block's own
	 * register call has run, so it is used right away for the name. block.get() is only valid
	 * after the block registry event, so it stays inside the supplier. Forge fills blocks before
	 * items, so the block exists when this supplier runs.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Trace for NINE_TAILS_CAGE: getId() gives the block's resource location, and m_135815_
		// yields the string passed to register. REGISTRY then names the item in the narutoto
		// namespace with that string, and at item registration the supplier wraps
		// NINE_TAILS_CAGE.get() in a new BlockItem. A block from another namespace would still get
		// its item in narutoto.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
