/*
 * Opens each of the mod's screens from the item, key, NPC, block or procedure that opens it in
 * play, clicks its buttons through Launcher, and checks the variables, advancements, items and
 * screens that result. Small helpers read the player's capability, the open screen, an
 * advancement's done state and item counts, and revoke advancements. After each test
 * closeAndSurvival discards spawned entities, closes the screen and returns to survival; the tests
 * themselves put back team lists, missions, learned jutsu and advancements, since the world is
 * shared with the other classes. teamCommand runs a procedure under a throwaway command so it gets
 * a real CommandContext.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.client.gui.AttributeBoard2Screen;
import net.mcreator.narutoto.client.gui.AttributeBoardScreen;
import net.mcreator.narutoto.client.gui.CommandBoardScreen;
import net.mcreator.narutoto.client.gui.FireBoardScreen;
import net.mcreator.narutoto.client.gui.HireMissinNinBoardScreen;
import net.mcreator.narutoto.client.gui.JutsuBoardScreen;
import net.mcreator.narutoto.client.gui.MailboxMission4Screen;
import net.mcreator.narutoto.client.gui.SelectNinjaGUIScreen;
import net.mcreator.narutoto.client.gui.SummoningYesScreen;
import net.mcreator.narutoto.client.gui.TalkMysteriousTraderScreen;
import net.mcreator.narutoto.client.gui.Trade3Screen;
import net.mcreator.narutoto.client.gui.TradeScreen;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.procedures.CreateTeamPProcedure;
import net.mcreator.narutoto.procedures.EyePositionScreenProcedure;
import net.mcreator.narutoto.procedures.InviteTeamPProcedure;
import net.mcreator.narutoto.procedures.OpenOtherBoardProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;

/** Each screen family opens from where the mod opens it, and its buttons run what their messages name. */
class ScreensTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void closeAndSurvival() {
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.act("close");
		Launcher.act("/gamemode survival");
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static Screen screen() {
		// The client's open screen; null means none is open.
		return Minecraft.m_91087_().f_91080_;
	}

	static boolean done(String advancement) {
		// Looks the advancement up on the server and reads the player's progress on it.
		return Launcher.player.m_8960_().m_135996_(Launcher.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	static void revoke(String advancement) {
		Advancement adv = Launcher.server.m_129889_().m_136041_(new ResourceLocation(advancement));
		// Revokes every criterion already awarded, leaving the advancement undone.
		for (String criterion : Launcher.player.m_8960_().m_135996_(adv).m_8220_())
			Launcher.player.m_8960_().m_135998_(adv, criterion);
	}

	static int count(Item item) {
		// Counts the item across the server player's inventory.
		return Launcher.player.m_150109_().m_18947_(item);
	}

	static void openSelectNinja() {
		// Using the held select_ninja item must open SelectNinjaGUIScreen.
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		assertInstanceOf(SelectNinjaGUIScreen.class, screen());
	}

	/** Each element, clan and village icon runs its own procedure (the message's ids follow the screen's). */
	@ParameterizedTest
	@CsvSource({"imagebutton_invisible_button16x, nature_wind", "imagebutton_invisible_button16x1, nature_lightning", "imagebutton_invisible_button16x2, nature_fire",
			"imagebutton_invisible_button16x3, nature_water", "imagebutton_invisible_button16x4, nature_earth", "imagebutton_invisible_button16x5, uzumaki_clan",
			"imagebutton_invisible_button16x6, uchiha_clan", "imagebutton_invisible_button16x7, hyuga_clan", "imagebutton_invisible_button16x8, nara_clan",
			"imagebutton_invisible_button16x9, nature_wood", "imagebutton_invisible_button16x10, konoha", "imagebutton_invisible_button16x11, suna",
			"imagebutton_invisible_button16x12, kumo", "imagebutton_invisible_button16x13, kiri", "imagebutton_invisible_button16x14, iwa"})
	void selectNinjaIconsGiveTheirNatureClanOrVillage(String button, String advancement) {
		Launcher.act("/gamemode creative");
		openSelectNinja();
		// have_clan and have_village are kept, cleared before the click and put back after it.
		boolean clan = vars(Launcher.player).have_clan, village = vars(Launcher.player).have_village;
		vars(Launcher.player).have_clan = vars(Launcher.player).have_village = false;
		// Revoked first, so done() can only turn true from this click.
		revoke("narutoto:" + advancement);
		Launcher.act("click " + button);
		assertTrue(done("narutoto:" + advancement), button + " gives " + advancement);
		// Any icon also makes the player a ninja, ninja set to 1.
		assertEquals(1, vars(Launcher.player).ninja);
		// the world is shared with the other test classes: leave no clan, village or nature behind
		revoke("narutoto:" + advancement);
		vars(Launcher.player).have_clan = clan;
		vars(Launcher.player).have_village = village;
	}

	@Test
	void selectNinjaCreativeButtonsActOnlyInCreativeAndTheEyeButtonsOpenTheEyeScreen() {
		openSelectNinja();
		double points = vars(Launcher.player).attribute_point;
		// In survival this button must leave attribute_point unchanged.
		Launcher.act("click button_zeng_jia_5dian_shu_xing_dian");
		assertEquals(points, vars(Launcher.player).attribute_point, "creative only");
		Launcher.act("screen");
		Launcher.act("/gamemode creative");
		openSelectNinja();
		Launcher.act("click button_zeng_jia_5dian_shu_xing_dian");
		// In creative the same click adds 5 points.
		assertEquals(points + 5, vars(Launcher.player).attribute_point);
		Launcher.act("click button_shang");
		assertInstanceOf(EyePositionScreenProcedure.class, screen());
	}

	@Test
	void boardsOpenEachOtherAndTheirButtonsRun() {
		Launcher.act("key key.narutoto.attribute_board_key");
		assertInstanceOf(AttributeBoardScreen.class, screen());
		// button_empty and button_empty1 switch between the two attribute boards.
		Launcher.act("click button_empty");
		assertInstanceOf(AttributeBoard2Screen.class, screen());
		Launcher.act("click button_empty1");
		assertInstanceOf(AttributeBoardScreen.class, screen());
		vars(Launcher.player).attribute_point = 2;
		double ninjutsu = vars(Launcher.player).attribute_ninjutsu;
		// One click spends one of the 2 points on ninjutsu.
		Launcher.act("click imagebutton_button");
		assertEquals(ninjutsu + 1, vars(Launcher.player).attribute_ninjutsu);
		assertEquals(1, vars(Launcher.player).attribute_point);
		Launcher.act("click button_ren_shu");
		assertInstanceOf(JutsuBoardScreen.class, screen());
		// On the jutsu board this icon opens the fire board, whose first slot holds the fireball
		// scroll.
		Launcher.act("click imagebutton_invisible_button16x3");
		assertInstanceOf(FireBoardScreen.class, screen());
		assertEquals(NarutotoModItems.FIREBALL_SCROLL.get(), Launcher.player.f_36096_.m_38853_(0).m_7993_().m_41720_(), "the board shows its scrolls");
	}

	@Test
	void aBoardButtonLearnsItsJutsuOnceThenOnlyBindsIt() {
		NarutotoModVariables.PlayerVariables v = vars(Launcher.player);
		v.ninja = 1;
		v.jutsu_point = 3;
		v.learned_jutsu = "";
		Advancement fire = Launcher.server.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_fire"));
		// Awards every criterion still missing from nature_fire, giving the player the fire nature
		// before the boards are opened.
		for (String criterion : Launcher.player.m_8960_().m_135996_(fire).m_8219_())
			Launcher.player.m_8960_().m_135988_(fire, criterion);
		Launcher.act("key key.narutoto.attribute_board_key");
		Launcher.act("click button_ren_shu");
		Launcher.act("click imagebutton_invisible_button16x3");
		// The first click learns jutsu.fireball and costs 2 of the 3 jutsu points.
		Launcher.act("click button_feng_dun_luo_xuan_shou_li_jian");
		assertTrue(v.learned_jutsu.contains("jutsu.fireball"));
		assertEquals(1, v.jutsu_point);
		Launcher.act("click button_feng_dun_luo_xuan_shou_li_jian");
		assertEquals(1, v.jutsu_point, "already learned: bound again at no cost");
		// The binding is kept in the player's persistent data under "jutsu" followed by jutsu_key;
		// button_del empties it.
		assertEquals("jutsu.fireball", Launcher.player.getPersistentData().m_128461_("jutsu" + v.jutsu_key));
		Launcher.act("click button_del");
		assertEquals("", Launcher.player.getPersistentData().m_128461_("jutsu" + v.jutsu_key));
		// The fire nature and learned list are taken back because the world is shared.
		revoke("narutoto:nature_fire");
		v.learned_jutsu = "";
	}

	@Test
	void hireBoardOfAMissingNinHiresItForItsPrice() {
		Launcher.act("spawn narutoto:missing_nin 2 64 4");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		assertInstanceOf(HireMissinNinBoardScreen.class, screen());
		vars(Launcher.player).money = 1500;
		// Hiring takes all 1500 money, gives the hire to the player as owner and closes the
		// screen.
		Launcher.act("click button_gu_yong");
		// The hire is a new entity added to SPAWNED after the missing_nin itself.
		TamableAnimal hired = (TamableAnimal) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		assertEquals(0, vars(Launcher.player).money);
		assertEquals(Launcher.player, hired.m_269323_());
		assertNull(screen());
		hired.m_146870_();
	}

	@Test
	void talkScreenButtonsRunTheirProcedures() {
		Launcher.act("spawn narutoto:mysterious_trader_npc 2 64 2");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		assertInstanceOf(TalkMysteriousTraderScreen.class, screen());
		vars(Launcher.player).money = 999;
		// With 999, one below the 1000 price, the click closes the screen and charges nothing.
		Launcher.act("click button_hao_a");
		assertEquals(999, vars(Launcher.player).money, "not enough money");
		assertNull(screen());
		vars(Launcher.player).money = 1500;
		Launcher.act("interact " + Launcher.SPAWNED.size());
		Launcher.act("click button_hao_a");
		// The second try pays the price: 1500 - 1000 = 500.
		assertEquals(500, vars(Launcher.player).money);
	}

	@Test
	void tradeScreenBuysSellsAndTurnsPages() {
		Launcher.act("spawn narutoto:ten_ten_npc 2 64 3");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		// The screen is checked only after a tick has passed.
		Launcher.act("tick");
		assertInstanceOf(TradeScreen.class, screen());
		vars(Launcher.player).money = 15;
		int shuriken = count(NarutotoModItems.SHURIKEN_ITEM.get());
		// One purchase costs 10 and gives 3 shuriken: 15 money becomes 5.
		Launcher.act("click button_gou_mai");
		assertEquals(5, vars(Launcher.player).money);
		assertEquals(5, vars(Minecraft.m_91087_().f_91074_).money, "the screen shows what the server synced");
		assertEquals(shuriken + 3, count(NarutotoModItems.SHURIKEN_ITEM.get()));
		Launcher.act("click button_gou_mai");
		// 5 is below the price of 10, so the second purchase is refused.
		assertEquals(5, vars(Launcher.player).money, "not enough money");
		// button_empty swaps between TradeScreen and Trade3Screen both ways.
		Launcher.act("click button_empty");
		assertInstanceOf(Trade3Screen.class, screen());
		Launcher.act("click button_empty");
		assertInstanceOf(TradeScreen.class, screen());
	}

	@Test
	void commandBoardGrantsWhatItsButtonsName() {
		Launcher.act("/gamemode creative");
		openSelectNinja();
		Launcher.act("click button_geng_duo");
		assertInstanceOf(CommandBoardScreen.class, screen());
		Launcher.act("click button_xue_hui_ba_men_dun_jia");
		assertTrue(done("narutoto:learn_eight_gates"));
		Launcher.act("click button_huo_de_lun_hui_yan");
		assertFalse(done("narutoto:learn_rinnegan"), "the rinnegan needs the eternal mangekyo first");
	}

	@Test
	void teamButtonOfTheAttributeBoardLeavesTheTeam() {
		vars(Launcher.player).team = "leaf";
		Launcher.act("key key.narutoto.attribute_board_key");
		// The leave button empties the player's team name.
		Launcher.act("click button_li_kai_dui_wu");
		assertEquals("", vars(Launcher.player).team);
	}

	@Test
	void leavingATeamWhoseNameIsPartOfAnotherTakesOnlyItsOwnNameOffTheList() {
		NarutotoModVariables.MapVariables teams = NarutotoModVariables.MapVariables.get(Launcher.player.m_9236_());
		// all_team is a comma-led list; leaving red must remove only ",red" and keep ",redteam".
		teams.all_team = ",redteam,red";
		vars(Launcher.player).team = "red";
		Launcher.act("key key.narutoto.attribute_board_key");
		Launcher.act("click button_li_kai_dui_wu");
		assertEquals("", vars(Launcher.player).team);
		assertEquals(",redteam", teams.all_team);
		// Emptied because MapVariables belong to the shared world.
		teams.all_team = "";
	}

	/** Runs PROCEDURE as a command would with the argument "name" of TYPE given as INPUT, by the player. */
	static void teamCommand(ArgumentType<?> type, String input, Command<CommandSourceStack> procedure) throws CommandSyntaxException {
		// A fresh dispatcher holding the single command team <name> with the given argument type,
		// run as the player so the procedure reads its argument from a real context.
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		dispatcher.register(Commands.m_82127_("team").then(Commands.m_82129_("name", type).executes(procedure)));
		dispatcher.execute("team " + input, Launcher.player.m_20203_());
	}

	@Test
	void aTeamWhoseNameIsPartOfAListedOneIsCreatedAndAListedNameIsRefused() throws CommandSyntaxException {
		NarutotoModVariables.MapVariables teams = NarutotoModVariables.MapVariables.get(Launcher.player.m_9236_());
		// redteam contains red, yet red must be created, since only a whole listed name counts.
		teams.all_team = ",redteam";
		vars(Launcher.player).team = "";
		Command<CommandSourceStack> create = c -> {
			CreateTeamPProcedure.execute(Launcher.player.m_9236_(), c, Launcher.player);
			return 0;
		};
		teamCommand(StringArgumentType.word(), "red", create);
		assertEquals("red", vars(Launcher.player).team);
		assertEquals(",redteam,red", teams.all_team);
		vars(Launcher.player).team = "";
		Launcher.SEEN.clear();
		// The second create finds red listed: the team stays empty and chat shows only
		// text.team_exist.
		teamCommand(StringArgumentType.word(), "red", create);
		assertEquals("", vars(Launcher.player).team);
		assertEquals(List.of("[chat] text.team_exist"), Launcher.SEEN);
		teams.all_team = "";
	}

	@Test
	void invitingANameThatMatchesNoEntityTellsTheCaller() throws CommandSyntaxException {
		vars(Launcher.player).team = "leaf";
		Launcher.SEEN.clear();
		// An entity argument for a name that matches no one; the caller must see only the
		// selector's own message.
		teamCommand(EntityArgument.m_91449_(), "Nobody", c -> {
			InviteTeamPProcedure.execute(Launcher.player.m_9236_(), 0, 64, 0, c, Launcher.player);
			return 0;
		});
		assertEquals(List.of("[chat] No entity was found"), Launcher.SEEN);
		vars(Launcher.player).team = "";
	}

	@Test
	void summoningContractOpensFromTheOtherBoardBeforeTheToadIsBeaten() {
		vars(Launcher.player).ninja = 1;
		// Called directly at 0, 64, 0; a tick lets the board open before its button is clicked.
		OpenOtherBoardProcedure.execute(Launcher.player.m_9236_(), 0, 64, 0, Launcher.player);
		Launcher.act("tick");
		Launcher.act("click button_feng_dun_luo_xuan_shou_li_jian1");
		assertInstanceOf(SummoningYesScreen.class, screen());
		// Rendering the screen logs its label, which the next line looks for.
		Launcher.act("screen");
		assertTrue(Launcher.SEEN.contains("[text] gui.narutoto.summoning_yes.label_que_ding_yao_tiao_zhan_lai_xia_ma_wen_tai"));
	}

	static CompoundTag mailboxOffering(BlockPos pos, int mission) {
		// Places a mailbox, writes the mission number into its block entity's persistent data,
		// clears the player's mission and uses the block with the main hand, aimed at its top
		// centre.
		ServerLevel level = (ServerLevel) Launcher.player.m_9236_();
		level.m_46597_(pos, NarutotoModBlocks.MAILBOX.get().m_49966_());
		CompoundTag data = level.m_7702_(pos).getPersistentData();
		data.m_128347_("mission", mission);
		vars(Launcher.player).mission = 0;
		BlockState state = level.m_8055_(pos);
		state.m_60734_().m_6227_(state, level, pos, Launcher.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		return data;
	}

	@Test
	void mailboxMissionIsAcceptedOrRefused() {
		// The mailbox at 2, 64, 0 ends up 1.5 blocks east of the player.
		Launcher.player.m_6034_(0.5, 64, 0.5);
		mailboxOffering(new BlockPos(2, 64, 0), 4);
		assertInstanceOf(MailboxMission4Screen.class, screen());
		// Refusing keeps the mission at 0 and leaves the screen open for the next click.
		Launcher.act("click button_ju_jue");
		assertEquals(0, vars(Launcher.player).mission);
		Launcher.act("click button_jie_shou");
		// Mission 4 offered by the mailbox becomes 14 once accepted.
		assertEquals(14, vars(Launcher.player).mission);
		vars(Launcher.player).mission = 0;
	}

	@Test
	void aButtonOfAMailboxWhoseBlockIsGoneDoesNothing() {
		Launcher.player.m_6034_(0.5, 64, 0.5);
		BlockPos pos = new BlockPos(0, 64, 2);
		mailboxOffering(pos, 4);
		assertInstanceOf(MailboxMission4Screen.class, screen());
		// With the block gone the screen closes within a tick, and a later accept click changes
		// nothing.
		Launcher.player.m_9236_().m_46597_(pos, Blocks.f_50016_.m_49966_());
		Launcher.act("tick");
		assertNull(screen(), "the menu closes with its block");
		Launcher.act("click button_jie_shou");
		assertEquals(0, vars(Launcher.player).mission);
	}
}
