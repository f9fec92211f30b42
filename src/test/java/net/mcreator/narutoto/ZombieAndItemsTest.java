/*
 * Drives two procedures through text actions given to Launcher.act: spawning with coordinates and
 * options, interacting, clicking a button, attacking by index, ticking and dropping held items.
 * The mission test reads the player's variables through GameCommandsTest.vars() before and after,
 * and it checks the chat log in Launcher.SEEN. The clean-up test counts ItemEntity objects in a
 * box around the player before and after calling ChoShinraTenseiProcedure directly. No @AfterEach
 * here resets anything, so the creative mode set by the mission test is not undone in this class.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.procedures.ChoShinraTenseiProcedure;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.fml.loading.Launcher;

/** The game's zombie (mission 2's foe) and dropped items (the great push's clean-up), as the mod's procedures find them. */
class ZombieAndItemsTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	/** Mission 2: the giver strikes the zombie its (creative) owner hit, the zombie takes the giver as its target and dies on it; the third such zombie completes the mission. */
	@Test
	void threeZombiesThatDieOnTheGiverCompleteMission2() {
		Launcher.act("/gamemode creative");
		Launcher.act("spawn narutoto:konoha_genin 2 64 2 mission=2");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		Launcher.act("click button_shi");
		// Experience is read only after the interact and button_shi steps, so the later check
		// measures the mission reward alone.
		double experience = GameCommandsTest.vars().ninja_experience;
		for (int i = 1; i <= 3; i++) {
			Launcher.act("spawn minecraft:zombie 4 64 4");
			// Five ticks before the hit let the zombie tick first so it can respond. The 200 ticks
			// after it give the zombie time to go for the giver and die.
			Launcher.act("tick 5");
			Launcher.act("attack " + Launcher.SPAWNED.size());
			Launcher.act("tick 200");
			// i % 3 expects 1, then 2, then 0: the third zombie completes the mission, and the
			// count goes back to zero instead of reaching 3.
			assertEquals(i % 3, GameCommandsTest.vars().mission2_count, "zombie " + i + " counted");
		}
		assertEquals(0, GameCommandsTest.vars().mission);
		// The reward is compared exactly, as a double, against the value read before the first
		// zombie.
		assertEquals(experience + 500, GameCommandsTest.vars().ninja_experience);
		assertTrue(Launcher.SEEN.contains("[chat] mission2.complete"));
	}

	/** The great push's last wave kills the dropped items within 100 blocks (kill @e[type=item,distance=..100]). */
	@Test
	void theGreatPushClearsDroppedItems() {
		Launcher.act("hold narutoto:kunai_weapon 3");
		Launcher.act("drop");
		Launcher.act("drop");
		// Two drops must give two separate item entities inside the player's box grown by 100 with
		// m_82400_.
		assertEquals(2, Launcher.player.m_9236_().m_6443_(ItemEntity.class, Launcher.player.m_20191_().m_82400_(100), e -> true).size());
		ChoShinraTenseiProcedure.execute(Launcher.player.m_9236_(), Launcher.player);
		// Sixty ticks let the procedure's waves run through to the last one, which does the
		// clearing. With fewer ticks the items would remain and the final count would fail.
		Launcher.act("tick 60");
		assertEquals(0, Launcher.player.m_9236_().m_6443_(ItemEntity.class, Launcher.player.m_20191_().m_82400_(100), e -> true).size());
	}
}
