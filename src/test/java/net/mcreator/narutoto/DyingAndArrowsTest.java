package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.loading.Launcher;

/**
 * A dying mob runs no AI; a thrown weapon deals the game's arrow damage, which armour lowers. The dying ninja comes
 * first: the bandit hit by the kunai may have a jutsu queued that would still strike the player.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class DyingAndArrowsTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void clearSpawned() {
		Launcher.SPAWNED.forEach(Entity::m_146870_);
	}

	static LivingEntity spawnAhead(String id, double dz) {
		Launcher.player.m_7678_(0.5, 64, 0.5, 0, 0);
		Launcher.act("spawn narutoto:" + id + " 0.5 64 " + (0.5 + dz));
		return (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	/** A village ninja killed by the player's blow neither walks at the player nor strikes it in its 20 dying ticks. */
	@Test
	void aDyingNinjaNeitherMovesNorStrikes() {
		LivingEntity ninja = spawnAhead("konoha_genin", 2);
		ninja.m_21153_(1);
		Launcher.act("tick");
		Launcher.act("hold narutoto:kunai_weapon");
		Launcher.act("attack " + Launcher.SPAWNED.size());
		assertTrue(ninja.m_21224_());
		double distance = ninja.m_20270_(Launcher.player);
		float health = Launcher.player.m_21223_();
		Launcher.act("tick 19");
		assertTrue(ninja.m_20270_(Launcher.player) >= distance, "it walks no nearer");
		assertEquals(health, Launcher.player.m_21223_());
	}

	/** A kunai's 11 at a bandit with armour 4 is lowered as the game lowers arrow damage: 11 * (1 - 0.8 / 25). */
	@Test
	void aKunaiHitIsLoweredByArmour() {
		LivingEntity bandit = spawnAhead("bandit", 5.5);
		Launcher.act("hold narutoto:kunai_weapon");
		Launcher.act("use");
		Launcher.act("tick 5");
		assertEquals(80 - 11 * (1 - 0.8f / 25), bandit.m_21223_(), 1e-4);
	}
}
