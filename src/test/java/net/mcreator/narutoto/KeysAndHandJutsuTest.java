/*
 * Drives a dev player through launcher commands and checks the big jump, the substitution, jutsu
 * held in the hand, the nine-tails hand's aggro-only strike, the sage chakra maximum, the keijugan
 * cast on another player and the fly effect. Each test starts from the fixed state set by
 * ninjaOnTheGround and ends with cleanUp, which restores charges, the block, position, hands and
 * variables so later tests start clean. The set and both helpers from KeysTest do the variable
 * work: set changes the server copy and syncs it, and both checks that the client copy agrees
 * before returning the value.
 */
package net.mcreator.narutoto;

import static net.mcreator.narutoto.KeysTest.both;
import static net.mcreator.narutoto.KeysTest.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.loading.Launcher;

/** The big jump and substitution keys, the rasengan and chidori in the hand, the sage chakra's maximum, the keijugan given to another player and its flight. */
class KeysAndHandJutsuTest {
	/**
	 * Setup places one block here so a player standing at y 64 rests on it, and cleanUp puts a
	 * different block back in the same spot.
	 */
	static final BlockPos GROUND = new BlockPos(30, 63, 30);

	@BeforeAll
	static void start() {
		// The name "Dev" is also the target of the /effect commands in the fly test.
		Launcher.start("Dev");
	}

	/**
	 * Spawns the entity dz blocks ahead, since setup faces the player along +z, and returns the
	 * last entry of SPAWNED; with dz 2 from 30.5 64 30.5 the entity stands at 30.5 64 32.5.
	 * Callers then pass SPAWNED.size() to "attack" to aim at this newest entity.
	 */
	static LivingEntity spawn(String id, double dz) {
		Entity p = Launcher.player;
		Launcher.act("spawn " + id + " " + p.m_20185_() + " " + p.m_20186_() + " " + (p.m_20189_() + dz));
		return (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	/** A ninja in survival, standing still on one block at 30.5 64 30.5 and looking along +z. */
	@BeforeEach
	void ninjaOnTheGround() {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		// Velocity, position, facing and health are reset in turn so every test starts standing
		// still on GROUND at full health, which the substitution test's health comparison depends
		// on.
		Launcher.player.m_9236_().m_46597_(GROUND, Blocks.f_49992_.m_49966_());
		Launcher.player.m_20256_(Vec3.f_82478_);
		Launcher.player.m_6021_(30.5, 64, 30.5);
		Launcher.player.m_146922_(0);
		Launcher.player.m_146926_(0);
		Launcher.player.m_21153_(Launcher.player.m_21233_());
		set(v -> {
			v.ninja = 1;
			v.chakra_maximum = 1000;
			v.substitution = 0;
			v.big_jump_animation = 0;
		});
		// One tick lets the synced variables and the placed block settle, and SEEN is cleared
		// afterwards so output from setup never counts in a test's assertions.
		Launcher.act("tick 1");
		Launcher.SEEN.clear();
	}

	/** Takes away what the test left near the player (the log, the rasengan's sphere), and gives back the substitution's charges. */
	@AfterEach
	void cleanUp() {
		// Players are excluded so the test player and the fake player survive, while logs, spheres
		// and spawned mobs within 16 blocks are removed.
		Launcher.player.m_9236_().m_6443_(Entity.class, Launcher.player.m_20191_().m_82400_(16), e -> !(e instanceof Player)).forEach(Entity::m_146870_);
		// Two charges match the amount the substitution test relies on for its two activations.
		Launcher.player.getPersistentData().m_128405_("narutoto_substitution_charges", 2);
		Launcher.player.m_9236_().m_46597_(GROUND, Blocks.f_50016_.m_49966_());
		Launcher.player.m_20256_(Vec3.f_82478_);
		Launcher.player.m_6021_(0.5, 64, 0.5);
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// The client player's hand is cleared as well, because the server and client players are
		// separate objects.
		Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		set(v -> {
			v.substitution = v.big_jump_animation = v.sage_skilled = v.rasengan_skilled = v.attribute_ninjutsu = 0;
			v.jutsu_choosed_name = "";
		});
		Launcher.act("/gamemode survival");
	}

	@Test
	void bigJumpLeapsANinjaOffTheGroundWithItsAnimationUntilLanded() {
		Launcher.act("key key.narutoto.big_jump");
		assertTrue(Launcher.player.m_20186_() > 65, "up in the air: " + Launcher.player.m_20186_());
		assertEquals(1, both(v -> v.big_jump_animation));
		// Amplifier 10 on the client's jutsu animation effect is what identifies the big jump
		// animation.
		assertEquals(10, Minecraft.m_91087_().f_91074_.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()).m_19564_(), "the big_jump animation");
		// in the air a press leaps no higher
		Launcher.act("key key.narutoto.big_jump");
		// A second press in mid-air must not push the upward speed back up to 0.95 or beyond,
		// which would mean a fresh leap.
		assertTrue(Launcher.player.m_20184_().f_82480_ < 0.95, "no new leap: " + Launcher.player.m_20184_());
		// Eighty ticks leave time to fall back, and the landing must be at exactly 64 within 1e-9,
		// on GROUND.
		Launcher.act("tick 80");
		assertEquals(64, Launcher.player.m_20186_(), 1e-9, "landed on the block it left");
		assertEquals(0, both(v -> v.big_jump_animation));
		// only a ninja leaps
		set(v -> v.ninja = 0);
		Launcher.act("key key.narutoto.big_jump");
		assertEquals(64, Launcher.player.m_20186_(), 1e-9);
		assertEquals(0, both(v -> v.big_jump_animation));
	}

	@Test
	void substitutionRunsFortyTicksAndTakesTheNextHitLeavingTheLogBehindTheAttacker() {
		// Two charges allow the two activations below, one that runs out and one that is spent on
		// a hit.
		Launcher.player.getPersistentData().m_128405_("narutoto_substitution_charges", 2);
		set(v -> v.chakra = 250);
		Launcher.act("key key.narutoto.substitution_key");
		// The cost is 100 chakra: 250 becomes 150, with a tolerance of 1.
		assertEquals(150, both(v -> v.chakra), 1);
		// With no hit taken, the substitution runs out on its own after forty ticks.
		Launcher.act("tick 40");
		assertEquals(0, both(v -> v.substitution), "it ran out");
		set(v -> v.chakra = 250);
		Launcher.act("key key.narutoto.substitution_key");
		assertEquals(150, both(v -> v.chakra), 1);
		assertTrue(both(v -> v.substitution) > 0);

		// The bandit stands at z 33.5, three blocks ahead.
		Mob bandit = (Mob) spawn("narutoto:bandit", 3);
		float health = Launcher.player.m_21223_();
		bandit.m_7327_(Launcher.player);
		assertEquals(health, Launcher.player.m_21223_(), "the substitution took the hit");
		assertEquals(0, both(v -> v.substitution), "and is spent");
		assertFalse(Launcher.player.m_9236_().m_6443_(FallingBlockEntity.class, Launcher.player.m_20191_().m_82400_(8),
				e -> e.m_31980_().m_60734_() == NarutotoModBlocks.SUBSTITUTION.get()).isEmpty(), "the log is left behind");
		// The player must now be past z 31.5, which is one block beyond the start of 30.5, but
		// short of the bandit's z plus 2, which is 35.5.
		assertTrue(Launcher.player.m_20189_() < bandit.m_20189_() + 2 && Launcher.player.m_20189_() > 30.5 + 1, "behind the attacker: " + Launcher.player.m_20182_());
		// The substitution is spent, so this second attack must reduce health.
		bandit.m_7327_(Launcher.player);
		assertTrue(Launcher.player.m_21223_() < health, "the next hit lands");
		bandit.m_146870_();
	}

	/** Cast as RasenganJutsuProcedure and ChidoriJutsuProcedure leave it: the item in the hand and the flag up. */
	@ParameterizedTest
	@CsvSource({"narutoto:rasengan_item, 1, 0, 40", "narutoto:big_rasengan_item, 2, 0, 120", "narutoto:chidori, 0, 1, 20"})
	void aJutsuInTheHandHitsForItsJutsuAndIsSpent(String item, int rasengan, int chidori, float damage) {
		set(v -> {
			v.rasengan_skilled = 40;
			v.attribute_ninjutsu = 5;
			v.if_rasengan = rasengan;
			v.if_chidori = chidori;
		});
		// CSV columns are item, if_rasengan, if_chidori and the expected drop in health; for the
		// big rasengan, flag 2 must take exactly 120 off the dummy's maximum.
		LivingEntity dummy = spawn("narutoto:dummy", 2);
		Launcher.act("hold " + item);
		Launcher.act("attack " + Launcher.SPAWNED.size());
		// The dummy is discarded before the asserts so it never outlives a failing check; its
		// health stays readable on the object.
		dummy.m_146870_();
		assertEquals(dummy.m_21233_() - damage, dummy.m_21223_(), 0.01, "the fist's 1 is within the jutsu's hit");
		assertTrue(Launcher.player.m_21205_().m_41619_(), "the hand is empty");
		assertEquals(0, both(v -> v.if_rasengan + v.if_chidori));
	}

	/** Chidori and rasenshuriken come 10 and 20 ticks after the cast: a hand that took an item meanwhile keeps it, and no jutsu flag is left up. */
	@ParameterizedTest
	@CsvSource({"jutsu.chidori", "jutsu.rasenshuriken"})
	void aJutsuThatComesLateLeavesWhatTheHandTookMeanwhile(String name) {
		set(v -> {
			v.chakra = 1000;
			v.chidori_cd = v.rasenshuriken_cd = v.if_rasengan = v.if_chidori = 0;
			v.jutsu_choosed_name = name;
		});
		Launcher.act("key key.narutoto.release_justu");
		// Chidori costs 400 chakra and rasenshuriken 500, so 1000 falls to 600 or 500.
		assertEquals(1000 - (name.equals("jutsu.chidori") ? 400 : 500), both(v -> v.chakra), 1, "cast");
		Launcher.act("hold narutoto:kunai_weapon");
		// past the jutsu's animation (40 ticks) as well
		Launcher.act("tick 45");
		assertEquals(NarutotoModItems.KUNAI_WEAPON.get(), Launcher.player.m_21205_().m_41720_(), "the kunai is still held");
		assertEquals(0, both(v -> v.if_rasengan + v.if_chidori));
	}

	/** In aggro-only mode the nine-tails hand strikes the mob that targets its user and spares the one that targets nobody. */
	@Test
	void inAggroOnlyModeTheNineTailsHandHitsAMobTargetingItsUser() {
		Launcher.act("key key.narutoto.aggro_only_mode_k");
		Mob bandit = (Mob) spawn("narutoto:bandit", 3);
		// Only the bandit targets the player; the dummy, four blocks ahead, targets nobody.
		bandit.m_6710_(Launcher.player);
		LivingEntity dummy = spawn("narutoto:dummy", 4);
		Launcher.act("hold narutoto:nine_tails_mode_hand");
		Launcher.act("use");
		Launcher.act("tick 6");
		set(v -> v.aggro_only_mode = false);
		Launcher.player.m_21219_();
		assertTrue(bandit.m_21223_() < bandit.m_21233_(), "the mob aiming at the user is hit");
		assertEquals(dummy.m_21233_(), dummy.m_21223_(), "the mob aiming at nobody is spared");
	}

	@Test
	void theSageChakraMaximumFollowsSageSkilledSoSageModeStarts() {
		set(v -> {
			v.sage_skilled = 20;
			v.sage_chakra = 0;
			v.jutsu_choosed_name = "jutsu.sagemode";
		});
		// For sage_skilled 20 the maximum must reach 600 within ten ticks, and the HUD then shows
		// the empty pool as 0/600.
		Launcher.act("tick 10");
		assertEquals(600, both(v -> v.sage_chakra_maximum));
		Launcher.act("hud");
		assertTrue(Launcher.SEEN.contains("[hud] 0/600"), Launcher.SEEN::toString);
		// in creative the pool is kept full, and the release key enters sage mode
		Launcher.act("/gamemode creative");
		Launcher.act("tick 10");
		// The first release press enters sage mode and the second leaves it.
		Launcher.act("key key.narutoto.release_justu");
		assertEquals(1, both(v -> v.senin_mode));
		Launcher.act("key key.narutoto.release_justu");
		assertEquals(0, both(v -> v.senin_mode));
	}

	@Test
	void aSecondClickWhileTheKeijuganOpensOnAnotherPlayerChargesNothing() {
		// The fake player lives in the same level and stays there between tests, so its if_kejugan
		// is reset at the end.
		Player other = FakePlayerFactory.getMinecraft((ServerLevel) Launcher.player.m_9236_());
		set(v -> {
			v.jutsu_choosed_name = "jutsu.keijugan";
			v.chakra = 700;
		});
		Launcher.player.m_36157_(other, InteractionHand.MAIN_HAND);
		// The cast costs 300 chakra: 700 falls to 400.
		assertEquals(400, both(v -> v.chakra), 1);
		Launcher.act("tick 4");
		double chakra = both(v -> v.chakra);
		Launcher.player.m_36157_(other, InteractionHand.MAIN_HAND);
		assertEquals(chakra, both(v -> v.chakra), 1e-9, "the second click charges nothing");
		// Ten more ticks let the keijugan open on the other player.
		Launcher.act("tick 10");
		assertEquals(1, KeysTest.vars(other).if_kejugan, "open on the other player");
		KeysTest.vars(other).if_kejugan = 0;
	}

	@Test
	void theFlyEffectLetsItsBearerFlyUntilItEnds() {
		Player client = Minecraft.m_91087_().f_91074_;
		// The vanilla duration is in seconds, so 1 second is 20 ticks and "tick 21" runs one tick
		// past the end.
		Launcher.act("/effect give Dev narutoto:fly 1");
		assertTrue(Launcher.player.m_150110_().f_35936_ && client.m_150110_().f_35936_);
		// The second flight field is raised by hand so the test can check that the effect's end
		// clears it too.
		Launcher.player.m_150110_().f_35935_ = true;
		Launcher.act("tick 21");
		assertFalse(Launcher.player.m_150110_().f_35936_ || Launcher.player.m_150110_().f_35935_ || client.m_150110_().f_35936_);
		// a creative player keeps its own flight when the effect is taken
		Launcher.act("/gamemode creative");
		Launcher.act("/effect give Dev narutoto:fly 10");
		Launcher.act("/effect clear Dev narutoto:fly");
		assertTrue(Launcher.player.m_150110_().f_35936_);
	}
}
