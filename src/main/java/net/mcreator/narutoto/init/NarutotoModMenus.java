/*
 * Declares the mod's menu (container) types through a Forge deferred register, so they exist in
 * the game's menu registry under the narutoto namespace. Each public constant holds a lazy handle.
 * The supplier passed with each handle runs only when Forge fires the menu registry event. That
 * supplier wraps a menu class constructor in a factory that can rebuild the menu on the client
 * from extra bytes the server sends. Other code reads these handles as shared state, and they
 * resolve only after that event has fired.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.world.inventory.AttributeBoard2Menu;
import net.mcreator.narutoto.world.inventory.AttributeBoardMenu;
import net.mcreator.narutoto.world.inventory.CommandBoardMenu;
import net.mcreator.narutoto.world.inventory.DojutsuBoardMenu;
import net.mcreator.narutoto.world.inventory.EarthBoardMenu;
import net.mcreator.narutoto.world.inventory.FireBoardMenu;
import net.mcreator.narutoto.world.inventory.FireMissingNinBoardMenu;
import net.mcreator.narutoto.world.inventory.FuinBoardMenu;
import net.mcreator.narutoto.world.inventory.HireMissinNinBoardMenu;
import net.mcreator.narutoto.world.inventory.HyugaBoardMenu;
import net.mcreator.narutoto.world.inventory.InviteTeamBoardMenu;
import net.mcreator.narutoto.world.inventory.IryoBoardMenu;
import net.mcreator.narutoto.world.inventory.JutsuBoardMenu;
import net.mcreator.narutoto.world.inventory.LightningBoardMenu;
import net.mcreator.narutoto.world.inventory.MailboxMission10Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission14Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission15Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission1Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission2Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission3Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission4Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission5Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission6Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission7Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission8Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission9Menu;
import net.mcreator.narutoto.world.inventory.MissionMenu;
import net.mcreator.narutoto.world.inventory.NaraBoardMenu;
import net.mcreator.narutoto.world.inventory.OtherBoardMenu;
import net.mcreator.narutoto.world.inventory.RasenganBoardMenu;
import net.mcreator.narutoto.world.inventory.SageBoardMenu;
import net.mcreator.narutoto.world.inventory.SelectNinjaGUIMenu;
import net.mcreator.narutoto.world.inventory.SummoningYesMenu;
import net.mcreator.narutoto.world.inventory.TaijutsuBoard2Menu;
import net.mcreator.narutoto.world.inventory.TaijutsuBoardMenu;
import net.mcreator.narutoto.world.inventory.TalkIrukaMenu;
import net.mcreator.narutoto.world.inventory.TalkJiraiyaMenu;
import net.mcreator.narutoto.world.inventory.TalkKillerBeeMenu;
import net.mcreator.narutoto.world.inventory.TalkKonohaGeninNPCMenu;
import net.mcreator.narutoto.world.inventory.TalkMightGuyMenu;
import net.mcreator.narutoto.world.inventory.TalkMinatoMenu;
import net.mcreator.narutoto.world.inventory.TalkMission2Menu;
import net.mcreator.narutoto.world.inventory.TalkMission3Menu;
import net.mcreator.narutoto.world.inventory.TalkMission4Menu;
import net.mcreator.narutoto.world.inventory.TalkMission5Menu;
import net.mcreator.narutoto.world.inventory.TalkMission6Menu;
import net.mcreator.narutoto.world.inventory.TalkMission7Menu;
import net.mcreator.narutoto.world.inventory.TalkMysteriousTraderMenu;
import net.mcreator.narutoto.world.inventory.TalkTsunadeMenu;
import net.mcreator.narutoto.world.inventory.Trade2Menu;
import net.mcreator.narutoto.world.inventory.Trade3Menu;
import net.mcreator.narutoto.world.inventory.TradeMenu;
import net.mcreator.narutoto.world.inventory.WaterBoardMenu;
import net.mcreator.narutoto.world.inventory.WindBoardMenu;
import net.mcreator.narutoto.world.inventory.WoodBoardMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and is never instantiated; all entries become live together once
 * REGISTRY is attached to the mod event bus and the registry event runs.
 */
public class NarutotoModMenus {
	/**
	 * Must stay the first field because static initializers run top to bottom and every constant
	 * below calls REGISTRY.register during class initialization; declared lower, it would still be
	 * null there and throw. The namespace "narutoto" prefixes each path below, giving ids such as
	 * narutoto:trade.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "narutoto");
	/**
	 * IForgeMenuType.create expects a factory that takes the window id, the player inventory and a
	 * FriendlyByteBuf, so the referenced constructor must accept those three arguments; the buffer
	 * carries whatever the server wrote when it opened the menu. Calling get() on this handle
	 * before the registry event has fired fails rather than returning null.
	 */
	public static final RegistryObject<MenuType<SelectNinjaGUIMenu>> SELECT_NINJA_GUI = REGISTRY.register("select_ninja_gui", () -> IForgeMenuType.create(SelectNinjaGUIMenu::new));
	/**
	 * Registry paths must be unique within the namespace and may use only lowercase letters,
	 * digits, underscore, dot, slash or hyphen. A repeated path makes registration fail.
	 */
	public static final RegistryObject<MenuType<TalkKillerBeeMenu>> TALK_KILLER_BEE = REGISTRY.register("talk_killer_bee", () -> IForgeMenuType.create(TalkKillerBeeMenu::new));
	/**
	 * The numbered trade entries (this one, TRADE_2 and TRADE_3) are three separate menu types
	 * with their own classes and ids. Code that opens one of them must use the matching constant,
	 * since they share nothing through this register.
	 */
	public static final RegistryObject<MenuType<TradeMenu>> TRADE = REGISTRY.register("trade", () -> IForgeMenuType.create(TradeMenu::new));
	public static final RegistryObject<MenuType<AttributeBoardMenu>> ATTRIBUTE_BOARD = REGISTRY.register("attribute_board", () -> IForgeMenuType.create(AttributeBoardMenu::new));
	public static final RegistryObject<MenuType<Trade2Menu>> TRADE_2 = REGISTRY.register("trade_2", () -> IForgeMenuType.create(Trade2Menu::new));
	public static final RegistryObject<MenuType<TalkKonohaGeninNPCMenu>> TALK_KONOHA_GENIN_NPC = REGISTRY.register("talk_konoha_genin_npc", () -> IForgeMenuType.create(TalkKonohaGeninNPCMenu::new));
	public static final RegistryObject<MenuType<TalkMission2Menu>> TALK_MISSION_2 = REGISTRY.register("talk_mission_2", () -> IForgeMenuType.create(TalkMission2Menu::new));
	/**
	 * The type argument ties this handle to MissionMenu, so get() returns a MenuType that builds
	 * only MissionMenu instances; pairing a different constructor with this declared type would
	 * not compile.
	 */
	public static final RegistryObject<MenuType<MissionMenu>> MISSION = REGISTRY.register("mission", () -> IForgeMenuType.create(MissionMenu::new));
	public static final RegistryObject<MenuType<TalkMission3Menu>> TALK_MISSION_3 = REGISTRY.register("talk_mission_3", () -> IForgeMenuType.create(TalkMission3Menu::new));
	public static final RegistryObject<MenuType<TalkMission4Menu>> TALK_MISSION_4 = REGISTRY.register("talk_mission_4", () -> IForgeMenuType.create(TalkMission4Menu::new));
	public static final RegistryObject<MenuType<TalkMission5Menu>> TALK_MISSION_5 = REGISTRY.register("talk_mission_5", () -> IForgeMenuType.create(TalkMission5Menu::new));
	public static final RegistryObject<MenuType<TalkMission6Menu>> TALK_MISSION_6 = REGISTRY.register("talk_mission_6", () -> IForgeMenuType.create(TalkMission6Menu::new));
	public static final RegistryObject<MenuType<TalkMission7Menu>> TALK_MISSION_7 = REGISTRY.register("talk_mission_7", () -> IForgeMenuType.create(TalkMission7Menu::new));
	public static final RegistryObject<MenuType<TalkMightGuyMenu>> TALK_MIGHT_GUY = REGISTRY.register("talk_might_guy", () -> IForgeMenuType.create(TalkMightGuyMenu::new));
	public static final RegistryObject<MenuType<TalkJiraiyaMenu>> TALK_JIRAIYA = REGISTRY.register("talk_jiraiya", () -> IForgeMenuType.create(TalkJiraiyaMenu::new));
	public static final RegistryObject<MenuType<TalkMinatoMenu>> TALK_MINATO = REGISTRY.register("talk_minato", () -> IForgeMenuType.create(TalkMinatoMenu::new));
	public static final RegistryObject<MenuType<TalkIrukaMenu>> TALK_IRUKA = REGISTRY.register("talk_iruka", () -> IForgeMenuType.create(TalkIrukaMenu::new));
	public static final RegistryObject<MenuType<AttributeBoard2Menu>> ATTRIBUTE_BOARD_2 = REGISTRY.register("attribute_board_2", () -> IForgeMenuType.create(AttributeBoard2Menu::new));
	public static final RegistryObject<MenuType<Trade3Menu>> TRADE_3 = REGISTRY.register("trade_3", () -> IForgeMenuType.create(Trade3Menu::new));
	public static final RegistryObject<MenuType<TalkMysteriousTraderMenu>> TALK_MYSTERIOUS_TRADER = REGISTRY.register("talk_mysterious_trader", () -> IForgeMenuType.create(TalkMysteriousTraderMenu::new));
	/**
	 * Mailbox mission ids are registered for 1 through 10 and then 14 and 15. Each path is
	 * independent, so the gap needs no filler entries, and another mission needs just one more
	 * constant with a new path.
	 */
	public static final RegistryObject<MenuType<MailboxMission1Menu>> MAILBOX_MISSION_1 = REGISTRY.register("mailbox_mission_1", () -> IForgeMenuType.create(MailboxMission1Menu::new));
	public static final RegistryObject<MenuType<MailboxMission2Menu>> MAILBOX_MISSION_2 = REGISTRY.register("mailbox_mission_2", () -> IForgeMenuType.create(MailboxMission2Menu::new));
	public static final RegistryObject<MenuType<MailboxMission3Menu>> MAILBOX_MISSION_3 = REGISTRY.register("mailbox_mission_3", () -> IForgeMenuType.create(MailboxMission3Menu::new));
	public static final RegistryObject<MenuType<MailboxMission4Menu>> MAILBOX_MISSION_4 = REGISTRY.register("mailbox_mission_4", () -> IForgeMenuType.create(MailboxMission4Menu::new));
	public static final RegistryObject<MenuType<MailboxMission5Menu>> MAILBOX_MISSION_5 = REGISTRY.register("mailbox_mission_5", () -> IForgeMenuType.create(MailboxMission5Menu::new));
	public static final RegistryObject<MenuType<MailboxMission6Menu>> MAILBOX_MISSION_6 = REGISTRY.register("mailbox_mission_6", () -> IForgeMenuType.create(MailboxMission6Menu::new));
	public static final RegistryObject<MenuType<MailboxMission7Menu>> MAILBOX_MISSION_7 = REGISTRY.register("mailbox_mission_7", () -> IForgeMenuType.create(MailboxMission7Menu::new));
	public static final RegistryObject<MenuType<MailboxMission8Menu>> MAILBOX_MISSION_8 = REGISTRY.register("mailbox_mission_8", () -> IForgeMenuType.create(MailboxMission8Menu::new));
	public static final RegistryObject<MenuType<MailboxMission9Menu>> MAILBOX_MISSION_9 = REGISTRY.register("mailbox_mission_9", () -> IForgeMenuType.create(MailboxMission9Menu::new));
	public static final RegistryObject<MenuType<MailboxMission10Menu>> MAILBOX_MISSION_10 = REGISTRY.register("mailbox_mission_10", () -> IForgeMenuType.create(MailboxMission10Menu::new));
	public static final RegistryObject<MenuType<MailboxMission14Menu>> MAILBOX_MISSION_14 = REGISTRY.register("mailbox_mission_14", () -> IForgeMenuType.create(MailboxMission14Menu::new));
	public static final RegistryObject<MenuType<MailboxMission15Menu>> MAILBOX_MISSION_15 = REGISTRY.register("mailbox_mission_15", () -> IForgeMenuType.create(MailboxMission15Menu::new));
	/**
	 * The board entries from here on follow the same pattern. Their supplier bodies run only at
	 * the registry event, not when this class loads, so problems in building a board's menu type
	 * surface at that event.
	 */
	public static final RegistryObject<MenuType<JutsuBoardMenu>> JUTSU_BOARD = REGISTRY.register("jutsu_board", () -> IForgeMenuType.create(JutsuBoardMenu::new));
	public static final RegistryObject<MenuType<WindBoardMenu>> WIND_BOARD = REGISTRY.register("wind_board", () -> IForgeMenuType.create(WindBoardMenu::new));
	public static final RegistryObject<MenuType<LightningBoardMenu>> LIGHTNING_BOARD = REGISTRY.register("lightning_board", () -> IForgeMenuType.create(LightningBoardMenu::new));
	public static final RegistryObject<MenuType<WaterBoardMenu>> WATER_BOARD = REGISTRY.register("water_board", () -> IForgeMenuType.create(WaterBoardMenu::new));
	public static final RegistryObject<MenuType<FireBoardMenu>> FIRE_BOARD = REGISTRY.register("fire_board", () -> IForgeMenuType.create(FireBoardMenu::new));
	public static final RegistryObject<MenuType<EarthBoardMenu>> EARTH_BOARD = REGISTRY.register("earth_board", () -> IForgeMenuType.create(EarthBoardMenu::new));
	public static final RegistryObject<MenuType<TaijutsuBoardMenu>> TAIJUTSU_BOARD = REGISTRY.register("taijutsu_board", () -> IForgeMenuType.create(TaijutsuBoardMenu::new));
	/**
	 * TaijutsuBoard2Menu, like AttributeBoard2Menu above, is a second type with its own id rather
	 * than another page of the first. Each therefore needs its own screen binding on the client.
	 */
	public static final RegistryObject<MenuType<TaijutsuBoard2Menu>> TAIJUTSU_BOARD_2 = REGISTRY.register("taijutsu_board_2", () -> IForgeMenuType.create(TaijutsuBoard2Menu::new));
	public static final RegistryObject<MenuType<IryoBoardMenu>> IRYO_BOARD = REGISTRY.register("iryo_board", () -> IForgeMenuType.create(IryoBoardMenu::new));
	public static final RegistryObject<MenuType<RasenganBoardMenu>> RASENGAN_BOARD = REGISTRY.register("rasengan_board", () -> IForgeMenuType.create(RasenganBoardMenu::new));
	public static final RegistryObject<MenuType<SageBoardMenu>> SAGE_BOARD = REGISTRY.register("sage_board", () -> IForgeMenuType.create(SageBoardMenu::new));
	public static final RegistryObject<MenuType<DojutsuBoardMenu>> DOJUTSU_BOARD = REGISTRY.register("dojutsu_board", () -> IForgeMenuType.create(DojutsuBoardMenu::new));
	public static final RegistryObject<MenuType<HyugaBoardMenu>> HYUGA_BOARD = REGISTRY.register("hyuga_board", () -> IForgeMenuType.create(HyugaBoardMenu::new));
	public static final RegistryObject<MenuType<OtherBoardMenu>> OTHER_BOARD = REGISTRY.register("other_board", () -> IForgeMenuType.create(OtherBoardMenu::new));
	/**
	 * The order of these lines only sets the order in which entries are queued. Each entry is
	 * reached through its constant, not its position, so entries can be appended or reordered as
	 * long as REGISTRY stays first.
	 */
	public static final RegistryObject<MenuType<CommandBoardMenu>> COMMAND_BOARD = REGISTRY.register("command_board", () -> IForgeMenuType.create(CommandBoardMenu::new));
	public static final RegistryObject<MenuType<TalkTsunadeMenu>> TALK_TSUNADE = REGISTRY.register("talk_tsunade", () -> IForgeMenuType.create(TalkTsunadeMenu::new));
	public static final RegistryObject<MenuType<FuinBoardMenu>> FUIN_BOARD = REGISTRY.register("fuin_board", () -> IForgeMenuType.create(FuinBoardMenu::new));
	public static final RegistryObject<MenuType<NaraBoardMenu>> NARA_BOARD = REGISTRY.register("nara_board", () -> IForgeMenuType.create(NaraBoardMenu::new));
	public static final RegistryObject<MenuType<WoodBoardMenu>> WOOD_BOARD = REGISTRY.register("wood_board", () -> IForgeMenuType.create(WoodBoardMenu::new));
	/**
	 * The path is taken literally, so this id is narutoto:hire_missin_nin_board and the next is
	 * narutoto:fire_missing_nin_board. Changing a path changes the registry id, while renaming the
	 * Java constant affects only source references.
	 */
	public static final RegistryObject<MenuType<HireMissinNinBoardMenu>> HIRE_MISSIN_NIN_BOARD = REGISTRY.register("hire_missin_nin_board", () -> IForgeMenuType.create(HireMissinNinBoardMenu::new));
	public static final RegistryObject<MenuType<FireMissingNinBoardMenu>> FIRE_MISSING_NIN_BOARD = REGISTRY.register("fire_missing_nin_board", () -> IForgeMenuType.create(FireMissingNinBoardMenu::new));
	public static final RegistryObject<MenuType<InviteTeamBoardMenu>> INVITE_TEAM_BOARD = REGISTRY.register("invite_team_board", () -> IForgeMenuType.create(InviteTeamBoardMenu::new));
	/**
	 * New menu types go below this entry with the same register call, so they are queued before
	 * the registry event. A DeferredRegister rejects entries added after that event has fired.
	 */
	public static final RegistryObject<MenuType<SummoningYesMenu>> SUMMONING_YES = REGISTRY.register("summoning_yes", () -> IForgeMenuType.create(SummoningYesMenu::new));
}
