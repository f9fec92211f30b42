/*
 * Drives the running game through Launcher to check what happens to one player across death and
 * respawn, dropping a held item, sleeping through a night and holding a scroll. Every test changes
 * the same shared player, so save snapshots its capability variables as NBT and the level's day
 * time and clears the SEEN log, and restore reads the snapshot back, syncs it to the client,
 * resets the time and empties the main hand on both sides. Launcher.start runs once for the class,
 * and the tests rely on Launcher.player being the logged-in Dev player.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;

/** The player's life from the launcher: death and respawn, dropping, sleeping, tooltips. */
class PlayerLifeTest {
	/**
	 * Player variables taken before each test; restore reads them back so every test starts from
	 * the same values.
	 */
	private Tag saved;
	private long dayTime;

	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	/**
	 * Takes the mod's capability from an entity; an entity without it fails the test with
	 * IllegalStateException instead of yielding null.
	 */
	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	@BeforeEach
	void save() {
		saved = vars(Launcher.player).writeNBT();
		dayTime = Launcher.player.m_9236_().m_46468_();
		Launcher.SEEN.clear();
	}

	@AfterEach
	void restore() {
		vars(Launcher.player).readNBT(saved);
		// readNBT changes only the server copy, so the sync is needed to put the restored values
		// on the client player too.
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
		Launcher.player.m_9236_().m_8615_(dayTime);
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	@Test
	void respawnKeepsTheVariablesOnBothSidesAndLosesTheNinjaLevel() {
		ServerPlayer old = Launcher.player;
		vars(old).konoha_friendship_value = 7;
		vars(old).ninja_level = 2;
		// A living player must not respawn: this first attempt only checks that guard and its
		// logged error.
		Launcher.act("respawn");
		assertTrue(Launcher.SEEN.contains("[error] respawn follows death"), Launcher.SEEN::toString);
		Launcher.act("/kill Dev");
		Launcher.act("respawn");
		// Respawn builds a new ServerPlayer, which is why the asserts read Launcher.player again
		// instead of old.
		assertNotSame(old, Launcher.player);
		assertFalse(Launcher.player.m_21224_());
		assertEquals(7, vars(Launcher.player).konoha_friendship_value);
		// konoha_friendship_value keeps 7 across the respawn, while ninja_level goes from 2 to 0.
		assertEquals(0, vars(Launcher.player).ninja_level);
		// the client's new player gets them from the server's sync
		assertEquals(7, vars(Minecraft.m_91087_().f_91074_).konoha_friendship_value);
	}

	@Test
	void droppingTheSharinganClosesItAndTheItemDoesNotStay() {
		vars(Launcher.player).if_sharigan = 1;
		Launcher.act("hold narutoto:double_sharingan_helmet");
		// Entities counted while the helmet is held; the count must be the same after the drop, so
		// no item entity stays in the level.
		int entities = count();
		Launcher.act("drop");
		assertEquals(0, vars(Launcher.player).if_sharigan);
		assertTrue(Launcher.player.m_21205_().m_41619_());
		assertTrue(Minecraft.m_91087_().f_91074_.m_21205_().m_41619_());
		assertEquals(entities, count());
	}

	/**
	 * Counts the entities of the player's level by walking its entity iterable.
	 */
	private static int count() {
		int n = 0;
		for (Entity e : Launcher.player.m_9236_().m_8583_())
			n++;
		return n;
	}

	@Test
	void sleepingThroughTheNightForgivesAMissingNinjaOneStepByDay() {
		vars(Launcher.player).konoha_friendship_value = -7;
		Launcher.act("sleep");
		// At the saved day time the bed refuses, so the time is set to 13000 before the real
		// attempt.
		assertTrue(Launcher.SEEN.contains("[action bar] block.minecraft.bed.no_sleep"), Launcher.SEEN::toString);
		Launcher.player.m_9236_().m_8615_(13000);
		Launcher.act("sleep");
		assertFalse(Launcher.player.m_5803_());
		// Sleeping through from 13000 ends with the player awake and the day time at 24000.
		assertEquals(24000, Launcher.player.m_9236_().m_46468_());
		Launcher.act("tick 20");
		// After 20 ticks the value rises one step, from -7 to -6.
		assertEquals(-6, vars(Launcher.player).konoha_friendship_value);
	}

	@Test
	void holdingAScrollShowsItsTooltip() {
		Launcher.act("hold narutoto:shadow_clone_scroll");
		// The tooltip must be the very last SEEN line, not just somewhere in the log.
		assertEquals("[tooltip] scroll.shadow_clone", Launcher.SEEN.get(Launcher.SEEN.size() - 1), Launcher.SEEN::toString);
	}
}
