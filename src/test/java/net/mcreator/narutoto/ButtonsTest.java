/*
 * Drives board rows, NPC talk and trade buttons, and mailbox missions through Launcher.act clicks.
 * It then checks the player's capability variables, inventory counts, bound jutsu slot and chat.
 * Before each test the variables are saved as NBT. Afterwards they are read back and synced,
 * spawns removed, the screen closed, survival restored, the slot cleared, five advancements
 * revoked and the hand emptied, so the tests do not depend on their order. Helpers grant or revoke
 * every criterion of an advancement, count items, read the current slot and set up a learner.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.narutoto.client.gui.MailboxMission1Screen;
import net.mcreator.narutoto.client.gui.TalkTsunadeScreen;
import net.mcreator.narutoto.client.gui.Trade3Screen;
import net.mcreator.narutoto.client.gui.TradeScreen;
import net.mcreator.narutoto.entity.KonohaAnbuEntity;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;

/** The buttons that ran nothing: board rows, mission and Tsunade talk, trade rows, mailbox missions 11 and 13. */
class ButtonsTest {
	@BeforeAll
	static void start() {
		// Starts the shared game with player Dev before these tests run.
		Launcher.start("Dev");
	}

	/**
	 * NBT snapshot of the player's variables, taken before each test.
	 */
	private Tag before;

	@BeforeEach
	void remember() {
		before = vars(Launcher.player).writeNBT();
	}

	@AfterEach
	void cleanUp() {
		// Calls m_146870_ on every entry of SPAWNED, earlier ones included, because the list is
		// not cleared here.
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		// the world is shared with the other test classes: the player's variables go back as they were
		vars(Launcher.player).readNBT(before);
		// Reading the NBT changes only this object, so syncPlayerVariables is called to send the
		// restored values on.
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
		// The key is "jutsu" plus the restored jutsu_key, for example jutsu1 when the key is 1, so
		// this runs after the restore.
		Launcher.player.getPersistentData().m_128359_("jutsu" + vars(Launcher.player).jutsu_key, "");
		for (String advancement : List.of("nature_wind", "nature_earth", "learn_byakugan", "learn_eight_gates", "learn_byakugo"))
			revoke("narutoto:" + advancement);
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static void grant(String advancement) {
		// Looks up the advancement by id and awards each criterion that m_8219_ lists for the
		// player's progress; revoke mirrors this with m_8220_ and m_135998_.
		Advancement adv = Launcher.server.m_129889_().m_136041_(new ResourceLocation(advancement));
		for (String criterion : Launcher.player.m_8960_().m_135996_(adv).m_8219_())
			Launcher.player.m_8960_().m_135988_(adv, criterion);
	}

	static void revoke(String advancement) {
		Advancement adv = Launcher.server.m_129889_().m_136041_(new ResourceLocation(advancement));
		for (String criterion : Launcher.player.m_8960_().m_135996_(adv).m_8220_())
			Launcher.player.m_8960_().m_135998_(adv, criterion);
	}

	static int count(Item item) {
		// Counts the item in the player's inventory, m_150109_.
		return Launcher.player.m_150109_().m_18947_(item);
	}

	static String slot() {
		// Reads the tag under "jutsu" plus jutsu_key, for example "jutsu3" for key 3; the tests
		// compare it with a jutsu key or with "".
		return Launcher.player.getPersistentData().m_128461_("jutsu" + vars(Launcher.player).jutsu_key);
	}

	/** A player ready to learn: a ninja with points, skill and intelligence to spare, and the row's advancement. */
	static NarutotoModVariables.PlayerVariables learner(String advancement) {
		// Gives 10 points, so the largest cost, 6, leaves 4. Skill is 150, one above the 149 the
		// refusal test uses, and learned_jutsu starts empty so each contains check sees only this
		// test.
		NarutotoModVariables.PlayerVariables v = vars(Launcher.player);
		v.ninja = 1;
		v.jutsu_point = 10;
		v.learned_jutsu = "";
		v.attribute_intelligence = 20;
		v.wind_skilled = v.earth_skilled = 150;
		grant(advancement);
		return v;
	}

	static void openBoard(String board) {
		// Opens the attribute board with its key, then the button_ren_shu page, then the given
		// board button.
		Launcher.act("key key.narutoto.attribute_board_key");
		Launcher.act("click button_ren_shu");
		Launcher.act("click " + board);
	}

	/** Each row learns as its neighbours do: its advancement, its points once (the eight gates, like sage mode, none), its slot. */
	@ParameterizedTest
	@CsvSource({"imagebutton_invisible_button16x, button_feng_dun_luo_xuan_shou_li_jian3, nature_wind, jutsu.kaze.no.yaiba, 6",
			"imagebutton_invisible_button16x4, button_huo_dun_hao_huo_qiu_zhi_shu1, nature_earth, jutsu.keijugan, 4",
			"imagebutton_invisible_button16x6, button_feng_dun_luo_xuan_shou_li_jian5, learn_byakugan, jutsu.byakugan_telescope, 2",
			"imagebutton_invisible_button16x7, button_feng_dun_luo_xuan_shou_li_jian2, learn_eight_gates, jutsu.eight.gates, 0"})
	void boardRowsLearnTheirJutsu(String board, String row, String advancement, String jutsu, int cost) {
		// For example, the first row costs 6, so the first click leaves 10 - 6 = 4 points and adds
		// jutsu.kaze.no.yaiba to learned_jutsu.
		NarutotoModVariables.PlayerVariables v = learner("narutoto:" + advancement);
		openBoard(board);
		Launcher.act("click " + row);
		assertEquals(jutsu, slot());
		assertEquals(10 - cost, v.jutsu_point);
		// The eight gates cost 0 and are not added to learned_jutsu, so cost > 0 gives the
		// expected result for every row.
		assertEquals(cost > 0, v.learned_jutsu.contains(jutsu));
		Launcher.act("click " + row);
		assertEquals(10 - cost, v.jutsu_point, "learned once, bound again for free");
		// Removes the binding before cleanUp runs.
		Launcher.act("click button_del");
	}

	@Test
	void aRowRefusesWithoutItsSkillOrItsAdvancement() {
		NarutotoModVariables.PlayerVariables v = learner("narutoto:nature_wind");
		// One below the 150 that learner gives, so this row must refuse.
		v.wind_skilled = 149;
		openBoard("imagebutton_invisible_button16x");
		// Cleared so that the chat check sees only this click's reply.
		Launcher.SEEN.clear();
		Launcher.act("click button_feng_dun_luo_xuan_shou_li_jian3");
		assertEquals(10, v.jutsu_point);
		assertTrue(Launcher.SEEN.contains("[chat] text.can.not.learn"), "refused in chat");
		Launcher.act("close");
		// learner granted nature_wind, not learn_eight_gates, so the eight-gates row must bind
		// nothing.
		openBoard("imagebutton_invisible_button16x7");
		Launcher.act("click button_feng_dun_luo_xuan_shou_li_jian2");
		assertEquals("", slot(), "no eight gates without learn_eight_gates");
	}

	@Test
	void readingAScrollLearnsItsJutsu() {
		// An earth learner; the scroll costs 4, so 10 becomes 6, the same as the keijugan board
		// row.
		NarutotoModVariables.PlayerVariables v = learner("narutoto:nature_earth");
		Launcher.act("hold narutoto:keijugan_scroll");
		Launcher.act("use");
		assertEquals("jutsu.keijugan", slot());
		assertEquals(6, v.jutsu_point);
	}

	@Test
	void tsunadesByakugoButtonLearnsTheByakugo() {
		NarutotoModVariables.PlayerVariables v = learner("narutoto:learn_byakugo");
		// The NPC is the newest spawn, so its number for interact is SPAWNED.size(), counting from
		// 1.
		Launcher.act("spawn narutoto:tsunade_npc 2 64 2");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		assertInstanceOf(TalkTsunadeScreen.class, Minecraft.m_91087_().f_91080_);
		// Only learned_jutsu is checked here, not the slot or the points.
		Launcher.act("click button_bai_hao_zhi_shu");
		assertTrue(v.learned_jutsu.contains("jutsu.byakugo"));
	}

	@Test
	void theLeggingsAndResetItemRowsBuyAndSell() {
		Launcher.act("spawn narutoto:ten_ten_npc 2 64 3");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		// One tick passes before the screen check.
		Launcher.act("tick");
		assertInstanceOf(TradeScreen.class, Minecraft.m_91087_().f_91080_);
		Item leggings = NarutotoModItems.KONOHA_ARMOR_LEGGINGS.get(), reset = NarutotoModItems.RESET_ATTRIBUTE_POINT_ITEM.get();
		int had = count(leggings);
		// A buy costs 200 here, so 250 leaves 50; the sell below pays 100, so 50 becomes 150 and
		// the count returns to had.
		vars(Launcher.player).money = 250;
		Launcher.act("click button_gou_mai4");
		assertEquals(50, vars(Launcher.player).money);
		assertEquals(had + 1, count(leggings));
		Launcher.act("click button_mai4");
		assertEquals(150, vars(Launcher.player).money);
		assertEquals(had, count(leggings));
		// button_empty moves on to the Trade3 screen, where button_mai5 buys the reset item and
		// button_mai6 sells it.
		Launcher.act("click button_empty");
		assertInstanceOf(Trade3Screen.class, Minecraft.m_91087_().f_91080_);
		Launcher.act("click button_mai5");
		// At 150 the buy must not go through.
		assertEquals(150, vars(Launcher.player).money, "not enough money");
		vars(Launcher.player).money = 1000;
		// Buying costs 1000, so 1000 leaves 0; selling then pays 500 back.
		Launcher.act("click button_mai5");
		assertEquals(0, vars(Launcher.player).money);
		assertEquals(1, count(reset));
		Launcher.act("click button_mai6");
		assertEquals(500, vars(Launcher.player).money);
		assertEquals(0, count(reset));
	}

	/** Talks to a genin spawned with mission N and says yes; returns the giver. */
	static Mob acceptMission(int mission) {
		// Puts the player near the giver, which is spawned at 2, 64, 2.
		Launcher.player.m_6034_(0.5, 64, 0.5);
		Launcher.act("spawn narutoto:konoha_genin 2 64 2 mission=" + mission);
		Mob giver = (Mob) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		Launcher.act("interact " + Launcher.SPAWNED.size());
		// The screen title names the mission, for example TalkMission3 for mission 3.
		assertEquals("TalkMission" + mission, Minecraft.m_91087_().f_91080_.m_96636_().getString());
		Launcher.act("click button_shi");
		assertEquals(mission, vars(Launcher.player).mission);
		assertEquals(0, giver.getPersistentData().m_128459_("mission"), "the giver's offer is used up");
		return giver;
	}

	@Test
	void mission3FiveWhiteZetsuOnThePlayerComplete() {
		acceptMission(3);
		double money = vars(Launcher.player).money;
		// Each zetsu is given the player through m_6710_ and then killed with m_6074_; after the
		// fifth, the mission is 0 and money has risen by 150.
		for (int i = 0; i < 5; i++) {
			Launcher.act("spawn narutoto:white_zetsu 30 64 0");
			Mob zetsu = (Mob) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
			zetsu.m_6710_(Launcher.player);
			zetsu.m_6074_();
		}
		assertEquals(0, vars(Launcher.player).mission);
		assertEquals(money + 150, vars(Launcher.player).money);
	}

	@Test
	void mission5TheGiverGlowsUntilItGetsItsFlower() {
		Mob giver = acceptMission(5);
		// The giver must have effect f_19619_ while the mission is open and lose it after the
		// handover.
		assertTrue(giver.m_21023_(MobEffects.f_19619_));
		// With the item of Blocks.f_50112_ in hand, the player interacts with the giver, which is
		// the newest spawn.
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50112_.m_5456_()));
		Launcher.act("interact " + Launcher.SPAWNED.size());
		assertEquals(0, vars(Launcher.player).mission);
		assertFalse(giver.m_21023_(MobEffects.f_19619_));
	}

	@Test
	void mission7TheScrollGoesToTheAnbuSummonedForIt() {
		int scrolls = count(NarutotoModItems.MISSION_SCROLL.get());
		acceptMission(7);
		assertEquals(scrolls + 1, count(NarutotoModItems.MISSION_SCROLL.get()));
		// Searches a box grown by 500 around the player; exactly one anbu must be found, standing
		// more than 200 blocks away, a squared distance above 40000.
		List<KonohaAnbuEntity> anbu = Launcher.player.m_9236_().m_6443_(KonohaAnbuEntity.class, new AABB(Launcher.player.m_20183_()).m_82400_(500), e -> true);
		assertEquals(1, anbu.size(), "one anbu waits for the scroll");
		assertTrue(Launcher.player.m_20238_(anbu.get(0).m_20182_()) > 200 * 200);
		Launcher.act("hold narutoto:mission_scroll");
		// Uses the scroll on the anbu directly through m_36157_, so the distance plays no part.
		Launcher.player.m_36157_(anbu.get(0), InteractionHand.MAIN_HAND);
		assertEquals(0, vars(Launcher.player).mission);
		// Removes the anbu so that it does not stay in the shared world.
		anbu.get(0).m_146870_();
	}

	static CompoundTag mailboxOffering(BlockPos pos, int mission) {
		// Places a new mailbox, forces the offer into its tag, then calls the block's m_6227_
		// directly, without the Forge event that BlocksAndEffectsTest.rightClick posts.
		ServerLevel level = (ServerLevel) Launcher.player.m_9236_();
		level.m_46597_(pos, NarutotoModBlocks.MAILBOX.get().m_49966_());
		CompoundTag data = level.m_7702_(pos).getPersistentData();
		data.m_128347_("mission", mission);
		BlockState state = level.m_8055_(pos);
		state.m_60734_().m_6227_(state, level, pos, Launcher.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		return data;
	}

	/** Missions 11 and 13 are handed in at the player's own mailbox, three of what the board asks for. */
	@ParameterizedTest
	@CsvSource({"1, 11, string", "3, 13, ender_pearl"})
	void mailboxMissionCompletesAtTheOwnersMailbox(int offer, int mission, String what) {
		// The CSV rows pair string with Items.f_42401_ and ender_pearl with Items.f_42584_.
		Item item = what.equals("string") ? Items.f_42401_ : Items.f_42584_;
		Launcher.player.m_6034_(0.5, 64, 0.5);
		BlockPos pos = new BlockPos(2, 64, 0);
		// Offer 1 leads to mission 11 and offer 3 to mission 13; only the screen type for offer 1
		// is checked.
		mailboxOffering(pos, offer);
		if (offer == 1)
			assertInstanceOf(MailboxMission1Screen.class, Minecraft.m_91087_().f_91080_);
		Launcher.act("click button_jie_shou");
		assertEquals(mission, vars(Launcher.player).mission);
		double money = vars(Launcher.player).money;
		// Two in hand are one short of the three needed.
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
		Launcher.act("useon 2 64 0");
		assertEquals(mission, vars(Launcher.player).mission, "two are not enough");
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 3));
		// Three complete the mission: it returns to 0, money rises by 40, and all three items are
		// taken.
		Launcher.act("useon 2 64 0");
		assertEquals(0, vars(Launcher.player).mission);
		assertEquals(money + 40, vars(Launcher.player).money);
		assertEquals(0, count(item));
		// Sets the mailbox position back to the default state of Blocks.f_50016_.
		Launcher.player.m_9236_().m_46597_(pos, Blocks.f_50016_.m_49966_());
	}
}
