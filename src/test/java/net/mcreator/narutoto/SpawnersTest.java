/*
 * Checks the two natural spawners through the dev launcher. Each test spawns a spawner with
 * EntitiesTest.spawn, advances the server with Launcher.tick, and then inspects the level or the
 * player. The village case searches for the single ninja the spawner leaves behind. The
 * missing-nin case hits the spawned entity and waits for it to hit back. clearSpawned runs after
 * each test so that spawned entities and the player's changed state do not reach the next test,
 * whose counts and indexes depend on them.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.loading.Launcher;

/** The natural spawners: a village's spawner leaves one of its ninja, the missing-nin spawner fights. */
class SpawnersTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void clearSpawned() {
		// Every entry of Launcher.SPAWNED gets the m_146870_ call. The player is then put back in
		// SURVIVAL, undoing the creative mode set elsewhere, and m_21153_ is given the player's
		// own m_21233_.
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.player.m_9158_(GameType.SURVIVAL);
		Launcher.player.m_21153_(Launcher.player.m_21233_());
	}

	@Test
	void villageSpawnerLeavesOneOfItsNinja() {
		Entity spawner = EntitiesTest.spawn("suna_ninja_spawn", 5, 5);
		Launcher.tick(1);
		assertTrue(spawner.m_213877_());
		// The filter leaves out the spawner itself, so the one result must be the ninja it left:
		// one of the three Suna types, at the spawner's m_20182_.
		List<LivingEntity> there = spawner.m_9236_().m_6443_(LivingEntity.class, spawner.m_20191_(), e -> e != spawner);
		assertEquals(1, there.size());
		assertTrue(List.of(NarutotoModEntities.SUNA_GENIN.get(), NarutotoModEntities.SUNA_CHUNIN.get(), NarutotoModEntities.SUNA_JONIN.get()).contains(there.get(0).m_6095_()));
		assertEquals(spawner.m_20182_(), there.get(0).m_20182_());
		// The found ninja gets the same call that clearSpawned makes for each entry of
		// Launcher.SPAWNED.
		there.get(0).m_146870_();
	}

	@Test
	void missingNinSpawnerStrikesBack() {
		Entity missing = EntitiesTest.spawn("missing_nin_spawn", 1, 0);
		// as in the game, a mob hit before its first tick does not strike back (HurtByTargetGoal's timestamp is still 0)
		Launcher.tick(1);
		// The index is the size of Launcher.SPAWNED after this spawn, which names its most recent
		// entry.
		Launcher.act("attack " + Launcher.SPAWNED.size());
		// Ticks one at a time, at most 40 times, and stops as soon as the player's m_21223_
		// differs from m_21233_. If nothing lands within 40 ticks, the last assertion fails on the
		// unchanged value.
		for (int i = 0; i < 40 && Launcher.player.m_21223_() == Launcher.player.m_21233_(); i++)
			Launcher.tick(1);
		// Unlike the village spawner, the returned entity itself must be a Mob targeting the
		// player, and the hit must leave exactly 7 below m_21233_.
		assertEquals(Launcher.player, ((Mob) missing).m_5448_());
		assertEquals(Launcher.player.m_21233_() - 7, Launcher.player.m_21223_(), 0.001);
	}
}
