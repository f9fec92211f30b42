/*
 * Binds each of the mod's menu types to the screen class the client builds for it. Forge calls
 * clientLoad once during client setup, and the method queues a single task. That task walks
 * through the menu types held in NarutotoModMenus and gives MenuScreens each menu type together
 * with a constructor reference for its matching screen. The code only reads those menu types, so
 * they must already be registered before client setup runs. Nothing here keeps state of its own:
 * the pairings live in MenuScreens, and when a menu of one of these types opens on the client, its
 * paired constructor builds the screen.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.client.gui.AttributeBoard2Screen;
import net.mcreator.narutoto.client.gui.AttributeBoardScreen;
import net.mcreator.narutoto.client.gui.CommandBoardScreen;
import net.mcreator.narutoto.client.gui.DojutsuBoardScreen;
import net.mcreator.narutoto.client.gui.EarthBoardScreen;
import net.mcreator.narutoto.client.gui.FireBoardScreen;
import net.mcreator.narutoto.client.gui.FireMissingNinBoardScreen;
import net.mcreator.narutoto.client.gui.FuinBoardScreen;
import net.mcreator.narutoto.client.gui.HireMissinNinBoardScreen;
import net.mcreator.narutoto.client.gui.HyugaBoardScreen;
import net.mcreator.narutoto.client.gui.InviteTeamBoardScreen;
import net.mcreator.narutoto.client.gui.IryoBoardScreen;
import net.mcreator.narutoto.client.gui.JutsuBoardScreen;
import net.mcreator.narutoto.client.gui.LightningBoardScreen;
import net.mcreator.narutoto.client.gui.MailboxMission10Screen;
import net.mcreator.narutoto.client.gui.MailboxMission14Screen;
import net.mcreator.narutoto.client.gui.MailboxMission15Screen;
import net.mcreator.narutoto.client.gui.MailboxMission1Screen;
import net.mcreator.narutoto.client.gui.MailboxMission2Screen;
import net.mcreator.narutoto.client.gui.MailboxMission3Screen;
import net.mcreator.narutoto.client.gui.MailboxMission4Screen;
import net.mcreator.narutoto.client.gui.MailboxMission5Screen;
import net.mcreator.narutoto.client.gui.MailboxMission6Screen;
import net.mcreator.narutoto.client.gui.MailboxMission7Screen;
import net.mcreator.narutoto.client.gui.MailboxMission8Screen;
import net.mcreator.narutoto.client.gui.MailboxMission9Screen;
import net.mcreator.narutoto.client.gui.MissionScreen;
import net.mcreator.narutoto.client.gui.NaraBoardScreen;
import net.mcreator.narutoto.client.gui.OtherBoardScreen;
import net.mcreator.narutoto.client.gui.RasenganBoardScreen;
import net.mcreator.narutoto.client.gui.SageBoardScreen;
import net.mcreator.narutoto.client.gui.SelectNinjaGUIScreen;
import net.mcreator.narutoto.client.gui.SummoningYesScreen;
import net.mcreator.narutoto.client.gui.TaijutsuBoard2Screen;
import net.mcreator.narutoto.client.gui.TaijutsuBoardScreen;
import net.mcreator.narutoto.client.gui.TalkIrukaScreen;
import net.mcreator.narutoto.client.gui.TalkJiraiyaScreen;
import net.mcreator.narutoto.client.gui.TalkKillerBeeScreen;
import net.mcreator.narutoto.client.gui.TalkKonohaGeninNPCScreen;
import net.mcreator.narutoto.client.gui.TalkMightGuyScreen;
import net.mcreator.narutoto.client.gui.TalkMinatoScreen;
import net.mcreator.narutoto.client.gui.TalkMission2Screen;
import net.mcreator.narutoto.client.gui.TalkMission3Screen;
import net.mcreator.narutoto.client.gui.TalkMission4Screen;
import net.mcreator.narutoto.client.gui.TalkMission5Screen;
import net.mcreator.narutoto.client.gui.TalkMission6Screen;
import net.mcreator.narutoto.client.gui.TalkMission7Screen;
import net.mcreator.narutoto.client.gui.TalkMysteriousTraderScreen;
import net.mcreator.narutoto.client.gui.TalkTsunadeScreen;
import net.mcreator.narutoto.client.gui.Trade2Screen;
import net.mcreator.narutoto.client.gui.Trade3Screen;
import net.mcreator.narutoto.client.gui.TradeScreen;
import net.mcreator.narutoto.client.gui.WaterBoardScreen;
import net.mcreator.narutoto.client.gui.WindBoardScreen;
import net.mcreator.narutoto.client.gui.WoodBoardScreen;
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
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing on the MOD bus rather than the FORGE bus is what lets clientLoad receive
 * FMLClientSetupEvent, a lifecycle event fired on the mod bus. Dist.CLIENT keeps the class from
 * being subscribed on a dedicated server, where the screen classes and MenuScreens, which are
 * client-side GUI code, could not be loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NarutotoModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel with other mods' setup on worker threads.
		// enqueueWork defers the lambda until that phase ends and runs it on the main thread, so
		// the writes into MenuScreens' shared lookup do not race with other mods doing the same.
		// Code moved outside this lambda would lose that guarantee.
		event.enqueueWork(() -> {
			// Each call gives MenuScreens one menu type, read from NarutotoModMenus with get(),
			// and a constructor reference for its screen. The explicit type arguments tie the two
			// together, so pairing a menu with a screen built for a different menu class fails to
			// compile rather than failing at runtime. Every screen constructor here must accept
			// the menu, the player's inventory and a title component, which is the shape
			// MenuScreens expects of a screen factory.
			MenuScreens.<SelectNinjaGUIMenu, SelectNinjaGUIScreen>m_96206_(NarutotoModMenus.SELECT_NINJA_GUI.get(), SelectNinjaGUIScreen::new);
			// Each menu type appears exactly once in this list, so every key maps to a single
			// screen. The order of the calls does not affect lookup, because each call sets up a
			// separate menu type.
			MenuScreens.<TalkKillerBeeMenu, TalkKillerBeeScreen>m_96206_(NarutotoModMenus.TALK_KILLER_BEE.get(), TalkKillerBeeScreen::new);
			// Trade, Trade2 and Trade3 are three distinct menu types with three distinct screens.
			// Opening TRADE_2 uses Trade2Screen and never TradeScreen, since lookup is by menu
			// type alone.
			MenuScreens.<TradeMenu, TradeScreen>m_96206_(NarutotoModMenus.TRADE.get(), TradeScreen::new);
			MenuScreens.<AttributeBoardMenu, AttributeBoardScreen>m_96206_(NarutotoModMenus.ATTRIBUTE_BOARD.get(), AttributeBoardScreen::new);
			MenuScreens.<Trade2Menu, Trade2Screen>m_96206_(NarutotoModMenus.TRADE_2.get(), Trade2Screen::new);
			MenuScreens.<TalkKonohaGeninNPCMenu, TalkKonohaGeninNPCScreen>m_96206_(NarutotoModMenus.TALK_KONOHA_GENIN_NPC.get(), TalkKonohaGeninNPCScreen::new);
			MenuScreens.<TalkMission2Menu, TalkMission2Screen>m_96206_(NarutotoModMenus.TALK_MISSION_2.get(), TalkMission2Screen::new);
			// MISSION shares nothing with the TALK_MISSION entries around it. Each numbered talk
			// menu has its own screen, and the plain mission menu is paired separately with
			// MissionScreen.
			MenuScreens.<MissionMenu, MissionScreen>m_96206_(NarutotoModMenus.MISSION.get(), MissionScreen::new);
			MenuScreens.<TalkMission3Menu, TalkMission3Screen>m_96206_(NarutotoModMenus.TALK_MISSION_3.get(), TalkMission3Screen::new);
			MenuScreens.<TalkMission4Menu, TalkMission4Screen>m_96206_(NarutotoModMenus.TALK_MISSION_4.get(), TalkMission4Screen::new);
			MenuScreens.<TalkMission5Menu, TalkMission5Screen>m_96206_(NarutotoModMenus.TALK_MISSION_5.get(), TalkMission5Screen::new);
			MenuScreens.<TalkMission6Menu, TalkMission6Screen>m_96206_(NarutotoModMenus.TALK_MISSION_6.get(), TalkMission6Screen::new);
			MenuScreens.<TalkMission7Menu, TalkMission7Screen>m_96206_(NarutotoModMenus.TALK_MISSION_7.get(), TalkMission7Screen::new);
			MenuScreens.<TalkMightGuyMenu, TalkMightGuyScreen>m_96206_(NarutotoModMenus.TALK_MIGHT_GUY.get(), TalkMightGuyScreen::new);
			MenuScreens.<TalkJiraiyaMenu, TalkJiraiyaScreen>m_96206_(NarutotoModMenus.TALK_JIRAIYA.get(), TalkJiraiyaScreen::new);
			MenuScreens.<TalkMinatoMenu, TalkMinatoScreen>m_96206_(NarutotoModMenus.TALK_MINATO.get(), TalkMinatoScreen::new);
			MenuScreens.<TalkIrukaMenu, TalkIrukaScreen>m_96206_(NarutotoModMenus.TALK_IRUKA.get(), TalkIrukaScreen::new);
			// ATTRIBUTE_BOARD_2 is paired apart from ATTRIBUTE_BOARD above. Renaming or merging
			// either menu in NarutotoModMenus means changing the matching line here, or the client
			// will have no screen constructor for it.
			MenuScreens.<AttributeBoard2Menu, AttributeBoard2Screen>m_96206_(NarutotoModMenus.ATTRIBUTE_BOARD_2.get(), AttributeBoard2Screen::new);
			MenuScreens.<Trade3Menu, Trade3Screen>m_96206_(NarutotoModMenus.TRADE_3.get(), Trade3Screen::new);
			MenuScreens.<TalkMysteriousTraderMenu, TalkMysteriousTraderScreen>m_96206_(NarutotoModMenus.TALK_MYSTERIOUS_TRADER.get(), TalkMysteriousTraderScreen::new);
			// Mailbox mission menus are paired one to one by number, MAILBOX_MISSION_n with
			// MailboxMission{n}Screen. A new mailbox menu added in NarutotoModMenus needs its own
			// line in this block before the client can show it.
			MenuScreens.<MailboxMission1Menu, MailboxMission1Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_1.get(), MailboxMission1Screen::new);
			MenuScreens.<MailboxMission2Menu, MailboxMission2Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_2.get(), MailboxMission2Screen::new);
			MenuScreens.<MailboxMission3Menu, MailboxMission3Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_3.get(), MailboxMission3Screen::new);
			MenuScreens.<MailboxMission4Menu, MailboxMission4Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_4.get(), MailboxMission4Screen::new);
			MenuScreens.<MailboxMission5Menu, MailboxMission5Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_5.get(), MailboxMission5Screen::new);
			MenuScreens.<MailboxMission6Menu, MailboxMission6Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_6.get(), MailboxMission6Screen::new);
			MenuScreens.<MailboxMission7Menu, MailboxMission7Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_7.get(), MailboxMission7Screen::new);
			MenuScreens.<MailboxMission8Menu, MailboxMission8Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_8.get(), MailboxMission8Screen::new);
			MenuScreens.<MailboxMission9Menu, MailboxMission9Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_9.get(), MailboxMission9Screen::new);
			MenuScreens.<MailboxMission10Menu, MailboxMission10Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_10.get(), MailboxMission10Screen::new);
			// The numbers in the mailbox names are matched only through the names used in
			// NarutotoModMenus, not by position in this list. So MAILBOX_MISSION_14 pairs with
			// MailboxMission14Screen whatever entries come before it.
			MenuScreens.<MailboxMission14Menu, MailboxMission14Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_14.get(), MailboxMission14Screen::new);
			MenuScreens.<MailboxMission15Menu, MailboxMission15Screen>m_96206_(NarutotoModMenus.MAILBOX_MISSION_15.get(), MailboxMission15Screen::new);
			// From here the entries pair the board menus. Each board, such as wind, lightning,
			// water, fire and earth, is its own menu type with its own screen class, so no two of
			// them share a screen.
			MenuScreens.<JutsuBoardMenu, JutsuBoardScreen>m_96206_(NarutotoModMenus.JUTSU_BOARD.get(), JutsuBoardScreen::new);
			MenuScreens.<WindBoardMenu, WindBoardScreen>m_96206_(NarutotoModMenus.WIND_BOARD.get(), WindBoardScreen::new);
			MenuScreens.<LightningBoardMenu, LightningBoardScreen>m_96206_(NarutotoModMenus.LIGHTNING_BOARD.get(), LightningBoardScreen::new);
			MenuScreens.<WaterBoardMenu, WaterBoardScreen>m_96206_(NarutotoModMenus.WATER_BOARD.get(), WaterBoardScreen::new);
			MenuScreens.<FireBoardMenu, FireBoardScreen>m_96206_(NarutotoModMenus.FIRE_BOARD.get(), FireBoardScreen::new);
			MenuScreens.<EarthBoardMenu, EarthBoardScreen>m_96206_(NarutotoModMenus.EARTH_BOARD.get(), EarthBoardScreen::new);
			// TAIJUTSU_BOARD and TAIJUTSU_BOARD_2 follow the same split as the attribute boards:
			// two menu types and two screens.
			MenuScreens.<TaijutsuBoardMenu, TaijutsuBoardScreen>m_96206_(NarutotoModMenus.TAIJUTSU_BOARD.get(), TaijutsuBoardScreen::new);
			MenuScreens.<TaijutsuBoard2Menu, TaijutsuBoard2Screen>m_96206_(NarutotoModMenus.TAIJUTSU_BOARD_2.get(), TaijutsuBoard2Screen::new);
			MenuScreens.<IryoBoardMenu, IryoBoardScreen>m_96206_(NarutotoModMenus.IRYO_BOARD.get(), IryoBoardScreen::new);
			MenuScreens.<RasenganBoardMenu, RasenganBoardScreen>m_96206_(NarutotoModMenus.RASENGAN_BOARD.get(), RasenganBoardScreen::new);
			MenuScreens.<SageBoardMenu, SageBoardScreen>m_96206_(NarutotoModMenus.SAGE_BOARD.get(), SageBoardScreen::new);
			MenuScreens.<DojutsuBoardMenu, DojutsuBoardScreen>m_96206_(NarutotoModMenus.DOJUTSU_BOARD.get(), DojutsuBoardScreen::new);
			MenuScreens.<HyugaBoardMenu, HyugaBoardScreen>m_96206_(NarutotoModMenus.HYUGA_BOARD.get(), HyugaBoardScreen::new);
			MenuScreens.<OtherBoardMenu, OtherBoardScreen>m_96206_(NarutotoModMenus.OTHER_BOARD.get(), OtherBoardScreen::new);
			// Entries placed among the boards, like TALK_TSUNADE just below, behave the same as
			// the talk entries above, since placement in the list has no effect.
			MenuScreens.<CommandBoardMenu, CommandBoardScreen>m_96206_(NarutotoModMenus.COMMAND_BOARD.get(), CommandBoardScreen::new);
			MenuScreens.<TalkTsunadeMenu, TalkTsunadeScreen>m_96206_(NarutotoModMenus.TALK_TSUNADE.get(), TalkTsunadeScreen::new);
			MenuScreens.<FuinBoardMenu, FuinBoardScreen>m_96206_(NarutotoModMenus.FUIN_BOARD.get(), FuinBoardScreen::new);
			MenuScreens.<NaraBoardMenu, NaraBoardScreen>m_96206_(NarutotoModMenus.NARA_BOARD.get(), NaraBoardScreen::new);
			MenuScreens.<WoodBoardMenu, WoodBoardScreen>m_96206_(NarutotoModMenus.WOOD_BOARD.get(), WoodBoardScreen::new);
			// The hire, fire and team-invite boards are separate menu types. Opening any of them
			// on the client looks up only its own entry here.
			MenuScreens.<HireMissinNinBoardMenu, HireMissinNinBoardScreen>m_96206_(NarutotoModMenus.HIRE_MISSIN_NIN_BOARD.get(), HireMissinNinBoardScreen::new);
			MenuScreens.<FireMissingNinBoardMenu, FireMissingNinBoardScreen>m_96206_(NarutotoModMenus.FIRE_MISSING_NIN_BOARD.get(), FireMissingNinBoardScreen::new);
			MenuScreens.<InviteTeamBoardMenu, InviteTeamBoardScreen>m_96206_(NarutotoModMenus.INVITE_TEAM_BOARD.get(), InviteTeamBoardScreen::new);
			// This is the last pairing in the queued task. Any further menu types must be added
			// inside this lambda so they are also applied on the main thread during client setup.
			MenuScreens.<SummoningYesMenu, SummoningYesScreen>m_96206_(NarutotoModMenus.SUMMONING_YES.get(), SummoningYesScreen::new);
		});
	}
}
