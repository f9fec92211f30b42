/*
 * Drives the mod through Launcher in a world shared with the other test classes, checking the game
 * commands the mod issues and the data it loads. Tests that change lasting state save it first, as
 * a writeNBT tag of the player variables or a list of completed advancements, and restore it at
 * their end. After each test, cleanUp discards spawned entities, closes any screen and returns the
 * player to survival mode at 0.5, 64, 0.5 in Level.f_46428_. vars, done, award and particles are
 * small lookups the tests share.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.client.particle.ChakraParticle;
import net.mcreator.narutoto.client.particle.MissionParticleParticle;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;

/** The game's commands that the mod runs (fill, advancement revoke, execute in ... run tp, particle) and the data that it reads (advancements, the kamui dimension, the trader's loot table). */
class DataAndCommandsTest {
	static final ResourceKey<Level> KAMUI = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("narutoto:kamui_dimension"));

	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void cleanUp() {
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.act("close");
		Launcher.player.m_9158_(GameType.SURVIVAL);
		// The level change runs only when the player is elsewhere; the position is set in both
		// cases.
		if (Launcher.player.m_9236_().m_46472_() != Level.f_46428_)
			Launcher.player.m_8999_(Launcher.server.m_129783_(), 0.5, 64, 0.5, 0, 0);
		Launcher.player.m_6021_(0.5, 64, 0.5);
		Launcher.player.m_21219_();
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static boolean done(String id) {
		// done resolves the advancement by id on the server and reports whether the player has
		// completed it.
		return Launcher.player.m_8960_().m_135996_(Launcher.server.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	static void award(Advancement advancement) {
		// award grants, one at a time, each criterion that m_8219_ lists; the reset test uses it
		// to give back what it revoked.
		for (String criterion : Launcher.player.m_8960_().m_135996_(advancement).m_8219_())
			Launcher.player.m_8960_().m_135988_(advancement, criterion);
	}

	static List<Particle> particles(Class<?> kind) {
		// Only particles of the given class are kept. Tests compare counts before and after,
		// because particles from earlier tests may still be alive.
		return Minecraft.m_91087_().f_91061_.particles().stream().filter(kind::isInstance).toList();
	}

	/** The reset button revokes every advancement (advancement revoke @s everything): the nature that was had can be chosen again. */
	@Test
	void theResetButtonLetsTheNinjaChooseANatureAgain() {
		CompoundTag saved = (CompoundTag) vars(Launcher.player).writeNBT();
		List<Advancement> had = new ArrayList<>();
		// Snapshot of every completed advancement, taken before the reset revokes them all.
		for (Advancement a : Launcher.server.m_129889_().m_136028_())
			if (Launcher.player.m_8960_().m_135996_(a).m_8193_())
				had.add(a);
		Launcher.act("/gamemode creative");
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		Launcher.act("click imagebutton_invisible_button16x3");
		// Cleared after the first click, so the message checked next can only come from the second
		// click on the same button, made while a nature is held.
		Launcher.SEEN.clear();
		Launcher.act("click imagebutton_invisible_button16x3");
		assertTrue(Launcher.SEEN.contains("[chat] text.already_have_nature"));
		Launcher.act("click button_zhong_zhi");
		assertFalse(done("narutoto:nature_water"), "the reset revoked the nature");
		assertTrue(Launcher.SEEN.contains("[chat] text.reset_all"));
		Launcher.SEEN.clear();
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		Launcher.act("click imagebutton_invisible_button16x3");
		// After the reset the same button gives nature_water again, without the refusal.
		assertTrue(done("narutoto:nature_water"));
		assertFalse(Launcher.SEEN.contains("[chat] text.already_have_nature"));
		// nothing left to revoke: the command fails as the game's does
		Launcher.act("/advancement revoke @s everything");
		Launcher.SEEN.clear();
		// The second revoke finds nothing left. The count in the game's failure message is the
		// number of advancements the command covered, so it follows how many the game has loaded.
		Launcher.act("/advancement revoke @s everything");
		assertTrue(Launcher.SEEN.contains("[chat] Couldn't revoke 46 advancements from Dev as they don't have them"), Launcher.SEEN::toString);
		// the world is shared with the other test classes: give back what the player had
		had.forEach(DataAndCommandsTest::award);
		vars(Launcher.player).readNBT(saved);
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
	}

	/** Doryuheki released from the key raises its wall of earth with the fill command. */
	@Test
	void doryuhekiRaisesItsWallWithFill() {
		NarutotoModVariables.PlayerVariables v = vars(Launcher.player);
		CompoundTag saved = (CompoundTag) v.writeNBT();
		Launcher.act("/gamemode creative");
		v.ninja = 1;
		v.jutsu_choosed = 0;
		// Synced before the key press so the client reads ninja 1 and jutsu_choosed 0 when the key
		// is handled.
		v.syncPlayerVariables(Launcher.player);
		Launcher.act("key key.narutoto.change_justu_up");
		Launcher.act("hold narutoto:doryuheki_scroll");
		Launcher.act("use");
		Launcher.act("tick 1");
		// The hand is emptied on the server and client players alike, so the two sides stay in
		// step.
		Launcher.player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Minecraft.m_91087_().f_91074_.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		ServerLevel level = (ServerLevel) Launcher.player.m_9236_();
		// ground under the player and where the wall goes, which the empty world lacks
		for (int x = -25; x <= 25; x++)
			for (int z = -2; z <= 10; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_49992_.m_49966_());
		// A fixed facing keeps the wall inside the x -25..25, z -2..10 box that is prepared above
		// and searched below.
		Launcher.player.m_146922_(0);
		Launcher.player.m_146926_(0);
		v.chakra = v.chakra_maximum = 400;
		v.doryuheki_cd = 0;
		// Full chakra and a zero doryuheki_cd are synced before the release, so the client sees
		// them too.
		v.syncPlayerVariables(Launcher.player);
		Launcher.act("key key.narutoto.release_justu 600");
		Launcher.act("tick 40");
		// The expected total is 41 x 3 x 15 = 1845 blocks: seven 3-row layers, each sharing a row
		// with the one before, span 3 + 6 x 2 = 15 rows. Each block found is removed as it is
		// counted, leaving the shared world clear.
		int wall = 0;
		for (int x = -25; x <= 25; x++)
			for (int y = 60; y < 85; y++)
				for (int z = -2; z <= 10; z++)
					if (level.m_8055_(new BlockPos(x, y, z)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
						wall++;
						level.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					}
		// The temporary ground at y 63 is removed as well.
		for (int x = -25; x <= 25; x++)
			for (int z = -2; z <= 10; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50016_.m_49966_(), 3);
		// seven layers of 41 x 3 x 3 that overlap by a row: 41 x 3 x 15
		assertEquals(41 * 3 * 15, wall);
		v.readNBT(saved);
		v.syncPlayerVariables(Launcher.player);
	}

	/** A full kamui charge sends the player to the kamui dimension and, charged again, back with KAMUI_TP; the mod's dimension handlers run. */
	@Test
	void kamuiMovesThePlayerToItsDimensionAndBack() {
		NarutotoModVariables.PlayerVariables v = vars(Launcher.player);
		ServerLevel kamui = Launcher.server.m_129880_(KAMUI);
		// Set to 1 so the test can see the dimension travel reset it.
		v.if_susanoo = 1;
		// A kamui_charge of 2 in persistent data makes the next tick move the player.
		Launcher.player.getPersistentData().m_128347_("kamui_charge", 2);
		Launcher.act("tick 1");
		assertSame(kamui, Launcher.player.m_9236_());
		assertEquals(60, Launcher.player.m_20186_(), 1);
		assertTrue(kamui.m_6907_().contains(Launcher.player) && !Launcher.server.m_129783_().m_6907_().contains(Launcher.player));
		assertEquals(0, v.if_susanoo, "the travel event ends the susanoo (TpDimensionCancelProcedure)");
		// the changed-dimension event syncs the player's variables to the client
		v.money = 4321;
		Launcher.player.getPersistentData().m_128347_("kamui_charge", 2);
		Launcher.act("tick 1");
		assertSame(Launcher.server.m_129783_(), Launcher.player.m_9236_());
		assertTrue(Launcher.player.m_21023_(NarutotoModMobEffects.KAMUI_TP.get()));
		assertEquals(4321, vars(Minecraft.m_91087_().f_91074_).money);
		v.money = 0;
		v.syncPlayerVariables(Launcher.player);
	}

	/** Any entity charged with kamui goes too (execute in ... run tp with the entity as source). */
	@Test
	void kamuiMovesAnEntityToItsDimension() {
		// kamui_charge=2 is passed to the spawn action, so the bandit is charged from the start.
		Launcher.act("spawn narutoto:bandit 3 64 3 kamui_charge=2");
		Entity bandit = Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		Launcher.act("tick 1");
		assertSame(Launcher.server.m_129880_(KAMUI), bandit.m_9236_());
		// The bandit is found through the kamui level and not through the other one, so it moved
		// rather than being copied.
		assertSame(bandit, Launcher.server.m_129880_(KAMUI).getEntity(bandit.m_20148_()));
		assertSame(null, Launcher.server.m_129783_().getEntity(bandit.m_20148_()));
		Launcher.SEEN.clear();
		// An unknown dimension in execute in fails with the game's own message.
		Launcher.act("/execute in narutoto:nowhere run tp ~ ~ ~");
		assertTrue(Launcher.SEEN.contains("[chat] Unknown dimension 'narutoto:nowhere'"));
	}

	/** The mysterious trader sells one of the goods of its loot table (narutoto:trader_item) for 1000$. */
	@Test
	void theMysteriousTraderGivesAGoodOfItsLootTable() {
		List<Item> goods = List.of(NarutotoModItems.FIRE_NEEDLE.get(), NarutotoModItems.WATER_NEEDLE.get(), NarutotoModItems.WIND_NEEDLE.get(), NarutotoModItems.LIGHTNING_NEEDLE.get(),
				NarutotoModItems.EARTH_NEEDLE.get());
		// Needles already carried are removed, so afterwards the only needle is the one bought.
		Launcher.player.m_150109_().f_35974_.replaceAll(s -> goods.contains(s.m_41720_()) ? ItemStack.f_41583_ : s);
		vars(Launcher.player).money = 1000;
		Launcher.act("spawn narutoto:mysterious_trader_npc 2 64 2");
		// The interact number is SPAWNED.size(), the 1-based position of the trader just spawned.
		Launcher.act("interact " + Launcher.SPAWNED.size());
		Launcher.act("click button_hao_a");
		// The price takes the 1000 to exactly 0, and the purchase yields one stack of one item.
		assertEquals(0, vars(Launcher.player).money);
		List<ItemStack> got = Launcher.player.m_150109_().f_35974_.stream().filter(s -> goods.contains(s.m_41720_())).toList();
		assertEquals(1, got.size());
		assertEquals(1, got.get(0).m_41613_());
		Launcher.player.m_150109_().f_35974_.replaceAll(s -> goods.contains(s.m_41720_()) ? ItemStack.f_41583_ : s);
	}

	/** The server's particles reach the client, where the mod's providers make them: a mailbox's mission mark, and the particle command's count. */
	@Test
	void particlesAreMadeOnTheClientByTheModsProviders() {
		int marks = particles(MissionParticleParticle.class).size();
		Launcher.act("place narutoto:mailbox 3 64 0");
		Launcher.act("tick 45");
		// The mailbox is removed before asserting, so a failing check still leaves the block
		// clear.
		Launcher.player.m_9236_().m_7731_(new BlockPos(3, 64, 0), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(particles(MissionParticleParticle.class).size() > marks, "the mailbox with a mission shows its mark");

		int chakra = particles(ChakraParticle.class).size();
		Launcher.SEEN.clear();
		Launcher.act("/particle narutoto:chakra ~ ~ ~ 0.2 0.3 0.2 0.5 50 force");
		// With force and a count of 50, exactly 50 new chakra particles reach the client.
		assertEquals(chakra + 50, particles(ChakraParticle.class).size());
		assertTrue(Launcher.SEEN.contains("[chat] Displaying particle narutoto:chakra"));
		// far away and not forced: nobody sees it
		Launcher.act("/particle narutoto:chakra 500 64 0 0 0 0 0 5");
		// The count is unchanged: the five far particles never reached the client.
		assertEquals(chakra + 50, particles(ChakraParticle.class).size());
		assertTrue(Launcher.SEEN.contains("[chat] The particle was not visible for anybody"));
	}
}
